/*
 * Shows a Wi-Fi entry with its own layout, a signal icon and a status area that shows a loading
 * spinner, a checkmark or nothing. The indicator value is kept in a field and pushed to the two
 * views by refreshIndicator, both on every bind and on each later change.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.views.LoadingView
import com.obvatia.hedphonesapp.enums.WiFiIndicator

class WiFiPreference : Preference {
    private lateinit var loader: LoadingView
    private lateinit var checkmark: ImageView

    var indicator: WiFiIndicator = WiFiIndicator.None
        set(value) {
            field = value
            // Before the first bind the lateinit views are unset, so refreshIndicator throws; the
            // error is dropped and the stored indicator is applied at bind.
            try {
                refreshIndicator()
            }catch(e: Exception) {}
        }

    var level: Int = R.drawable.signal_wifi_4
        set(value) {
            field = value
            // level holds a drawable resource id, set directly as the preference icon.
            setIcon(value)
        }

    constructor(context: Context): super(context) {
        commonInit()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        commonInit()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        loader = holder.findViewById(R.id.loader) as LoadingView
        checkmark = holder.findViewById(R.id.checkmark) as ImageView
        refreshIndicator()
    }

    private fun refreshIndicator() {
        // None and any other value hide both views.
        when (indicator) {
            WiFiIndicator.Loading -> {
                loader.visibility = View.VISIBLE
                checkmark.visibility = View.GONE
            }
            WiFiIndicator.Checked -> {
                loader.visibility = View.GONE
                checkmark.visibility = View.VISIBLE
            }
            else -> {
                loader.visibility = View.GONE
                checkmark.visibility = View.GONE
            }
        }
    }

    private fun commonInit() {
        // The layout must contain views with the loader and checkmark ids that are cast at bind.
        layoutResource = R.layout.preference_wifi
    }
}
