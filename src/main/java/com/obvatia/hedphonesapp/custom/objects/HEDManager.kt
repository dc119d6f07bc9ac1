/*
 * A base class for managers that keep their Context only through a weak reference.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import com.obvatia.hedphonesapp.HEDApplication
import java.lang.ref.WeakReference

open class HEDManager (context: Context){

    var context: WeakReference<Context>

    init {
        this.context = WeakReference(context)
    }

    val hedApplication: HEDApplication get() {
        // This throws if the context has been garbage-collected or if the application is not an
        // HEDApplication.
        return this.context.get()!!.applicationContext as HEDApplication
    }
}
