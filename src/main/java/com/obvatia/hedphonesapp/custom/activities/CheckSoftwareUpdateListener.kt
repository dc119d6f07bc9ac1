/*
 * Offers a software update when a version-check API response allows one. onSuccess turns the
 * response's lastUpdateVersion field into a DeviceVersion and asks it whether it can update from
 * the device's current version. A yes/no Alert is shown only while the shared Bluetooth manager's
 * hasShownOtaAlert flag is still false. Choosing yes either walks the navigation graph to the
 * update screen or starts MainActivity with an openOta extra.
 */
package com.obvatia.hedphonesapp.custom.activities

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.MainGraphDirections
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsAboutFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsFragmentDirections
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.findNavControllerSafe
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.model.DeviceVersion

/**
 * Shows an alert once when the server reports a version the device can update to.
 * Confirming navigates to the software update screen, or opens [MainActivity] with
 * the "openOta" flag when no navigation controller is available.
 */
class CheckSoftwareUpdateListener(
    private val deviceVersion: DeviceVersion,
    private val activity: BaseActivity
) : HEDAPIManager.APIRequestListener() {
    override fun onFail(e: Exception) {
    }

    override fun onSuccess(data: JsonObject) {
        // A missing lastUpdateVersion key gives null, so the test below fails and nothing is
        // shown; otherwise Gson maps the field's JSON straight onto DeviceVersion.
        val lastUpdateVersion = data["lastUpdateVersion"]?.let {
            Gson().fromJson(it, DeviceVersion::class.java)
        }

        // The == true test treats both a null version and a false answer as no update.
        if (lastUpdateVersion?.canUpdateFrom(deviceVersion) == true) {
            if (!HEDBluetoothManager.shared.hasShownOtaAlert) {
                // The flag is set before the alert is built, so a later successful response shows
                // no second alert, and it stays set even if the user answers no.
                HEDBluetoothManager.shared.hasShownOtaAlert = true
                Alert(
                    activity,
                    activity.getString(R.string.software_update_alert_title),
                    activity.getString(R.string.software_update_alert_message),
                    positiveButtonText = activity.getString(R.string.action_yes),
                    positiveOnClick = {
                        val navController = activity.findNavControllerSafe(R.id.nav_host_fragment)
                        if (navController != null) {
                            // These three calls run in order because each action starts from the
                            // destination the previous one reached: settings tab, then about, then
                            // update.
                            navController.navigate(MainGraphDirections.actionSettingsTab())
                            navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsAboutFragment())
                            navController.navigate(SettingsAboutFragmentDirections.actionSettingsAboutFragmentToSettingsUpdateFragment())
                        } else {
                            // Without a navigation controller for this activity, the only signal
                            // carried to MainActivity is the openOta boolean set to true.
                            val i = Intent(activity, MainActivity::class.java)
                            i.putExtra("openOta", true)
                            activity.startActivity(i)
                        }
                    },
                    negativeButtonText = activity.getString(R.string.action_no)
                )
            }
        }
    }
}
