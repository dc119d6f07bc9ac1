/*
 * A base preference screen that builds its preferences once when it is created and reloads the
 * shown values each time it resumes. Subclasses supply both steps and may react to Bluetooth
 * characteristic updates by overriding didUpdateValue. The divider overrides ignore their
 * arguments, so no visible divider is ever drawn.
 */
package com.obvatia.hedphonesapp.custom.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager

internal abstract class SettingsOldFragment : PreferenceFragmentCompat()
{
    var waitingForWiFiConnection: Boolean = false

    abstract fun initPreferences()
    abstract fun refreshValues()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
    {
        // do nothing, subclass implements this.
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate, which has already called the empty onCreatePreferences,
        // so subclasses build their hierarchy here instead.
        initPreferences()
    }

    override fun onResume()
    {
        super.onResume()

        refreshValues()
    }
    
    open fun didUpdateValue(characteristic: HEDBluetoothManager.HEDCharacteristic, value: ByteArray)
    {
        // nothing here, subclass implements this function.
    }

    override fun setDivider(divider: Drawable)
    {
        // The passed drawable is discarded and a transparent one is always set instead.
        super.setDivider(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setDividerHeight(height: Int)
    {
        super.setDividerHeight(0)
    }

    companion object
    {
        // This is shared by every instance, since it lives in the companion object.
        var currentLanguage: Pair<*, *>? = null
    }
}
