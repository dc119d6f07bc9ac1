/*
 * Hosts the Wi-Fi settings navigation fragment under a toolbar with a close icon, and slides the
 * screen in and out with custom animations. While it is active, every value emitted by the shared
 * Bluetooth manager's wLanStatus runs checkSoftwareUpdate.
 */
package com.obvatia.hedphonesapp.activities.modal.settings

import android.os.Bundle
import android.view.View
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager

class SettingsWiFiActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lay the content out behind the status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        setToolbar(R.drawable.ic_close, false)
        setContentView(R.layout.activity_settings_wifi)

        // The nav host gets an empty arguments Bundle when it is found.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.wifi_fragment)

        if (navHostFragment != null) {
            navHostFragment.arguments = Bundle()
        }

        // Sets the enter animation; onBackPressed applies the matching slide-out.
        overridePendingTransition(R.anim.player_slide_in, R.anim.nothing)

        // Observing with this activity as owner limits callbacks to its active lifecycle, and an
        // existing value is delivered once on start.
        HEDBluetoothManager.shared.wLanStatus.observe(this) {
            checkSoftwareUpdate()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.nothing, R.anim.player_slide_out)
    }

    override fun refreshValues() {
    }
}
