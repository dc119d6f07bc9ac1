/*
 * A preference row for one language, using a custom layout with a delete button. The selected row
 * shows a check icon and hides its delete button, and the other rows show the button. A click on
 * delete removes the language through the shared Bluetooth manager and then drops the row from its
 * parent.
 */
package com.obvatia.hedphonesapp.custom.objects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import timber.log.Timber

class LanguagePreference : Preference
{
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        commonInit()
    }

    constructor(context: Context) : super(context)
    {
        commonInit()
    }

    // Setting this changes only the icon. The delete button's visibility updates at the next bind.
    var selected: Boolean = false
        set(value)
        {
            field = value

            if (value) setIcon(R.drawable.ic_check)
            else icon = null
        }

    private lateinit var deleteButton : ImageButton

    override fun onBindViewHolder(holder: PreferenceViewHolder)
    {
        super.onBindViewHolder(holder)

        // The view is looked up again on each bind, so it always belongs to the current holder. A
        // layout without delete_button makes this cast throw.
        deleteButton = holder.findViewById(R.id.delete_button) as ImageButton

        if (selected)
        {
            deleteButton.visibility = View.GONE
        }
        else
        {
            deleteButton.visibility = View.VISIBLE
        }

        deleteButton.setOnClickListener {
            // The preference key is mapped to a Language. An unknown key gives null, and then the
            // click does nothing.
            val selectedLanguage = Language.fromValue(key)
            if (selectedLanguage!= null)
            {
                try
                {
                    HEDBluetoothManager.shared.delete(selectedLanguage)
                    // The row is removed only when delete returns normally. If it throws, the
                    // error is logged, a toast is shown and the row stays.
                    parent?.removePreference(this)
                }
                catch (e: Exception)
                {
                    Timber.e(e, "Language delete failed")
                    Toast.makeText(context, "Could not delete language.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun commonInit()
    {
        // This is set in both constructors, before any bind, so every row inflates the layout that
        // holds delete_button.
        layoutResource = R.layout.preference_language
    }
}
