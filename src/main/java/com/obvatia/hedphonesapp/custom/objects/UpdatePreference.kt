/*
 * A preference row with a button whose label and click listener are kept on the preference and
 * applied to the button on each bind.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.obvatia.hedphonesapp.R

class UpdatePreference : Preference {
    private lateinit var button: Button

    var buttonTitle = ""
        set(title) {
            field = title
            // Before the first bind the lateinit button is unset and reading it throws, so the
            // error is dropped and onBindViewHolder applies the stored title later.
            try {
                button.text = field
            }catch(e: Exception) {}
        }

    var onClickListener: View.OnClickListener? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        button = holder?.findViewById(R.id.update_button) as Button
        // A listener assigned after binding only reaches the button at the next bind.
        button.setOnClickListener(onClickListener)
        button.text = buttonTitle
    }
}
