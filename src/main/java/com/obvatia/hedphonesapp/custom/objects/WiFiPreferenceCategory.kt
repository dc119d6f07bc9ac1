/*
 * A preference category header with its own layout, holding a loader that is visible only while
 * loading is true. As in WiFiPreference, the flag is kept in a field and applied to the view on
 * each bind and on every later change.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.views.LoadingView

class WiFiPreferenceCategory : PreferenceCategory {
    private lateinit var loader: LoadingView

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        commonInit()
    }

    constructor(context: Context): super(context) {
        commonInit()
    }

    var loading: Boolean = false
        set(value) {
            field = value
            try {
                // Before the first bind the lateinit loader is unset and this throws; the error is
                // dropped and the next bind applies the stored value.
                refreshLoading()
            } catch(e: Exception) {}
        }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        loader = holder?.findViewById(R.id.loader) as LoadingView
        refreshLoading()
    }

    private fun refreshLoading() {
        loader.visibility = when(loading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun commonInit() {
        layoutResource = R.layout.preference_category_wifi
    }
}
