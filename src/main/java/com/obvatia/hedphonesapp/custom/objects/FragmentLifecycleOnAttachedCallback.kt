/*
 * Wraps a lambda as FragmentManager lifecycle callbacks. The lambda runs with the manager,
 * fragment and context each time a fragment attaches, and all other lifecycle events are left
 * alone.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class FragmentLifecycleOnAttachedCallback(
    private val callback: (fragmentManager: FragmentManager, fragment: Fragment, context: Context) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        callback(fm, f, context)
        super.onFragmentAttached(fm, f, context)
    }

}
