/*
 * Converts targetDeviceId between a typed value and the Bundle form used in navigation. A value
 * written by toBundle is read back unchanged by fromBundle.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the Bluetooth setup screen; 'targetDeviceId'
 * defaults to an empty string when it is not passed.
 */
data class BluetoothSetupFragmentArgs(
    val targetDeviceId: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("targetDeviceId", this.targetDeviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BluetoothSetupFragmentArgs {
            bundle.classLoader = BluetoothSetupFragmentArgs::class.java.classLoader
            val __targetDeviceId : String?
            if (bundle.containsKey("targetDeviceId")) {
                __targetDeviceId = bundle.getString("targetDeviceId")
            } else {
                __targetDeviceId = ""
            }
            return BluetoothSetupFragmentArgs(__targetDeviceId)
        }
    }
}
