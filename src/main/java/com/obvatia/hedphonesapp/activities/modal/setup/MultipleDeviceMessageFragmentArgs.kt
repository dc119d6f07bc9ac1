/*
 * Carries the array of scan results between navigation destinations by writing it into a Bundle
 * under "results" and reading it back. Reading throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.bluetooth.le.ScanResult
import android.os.Bundle

import androidx.navigation.NavArgs

data class MultipleDeviceMessageFragmentArgs(
    val results: Array<ScanResult>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("results", results)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleDeviceMessageFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the ScanResult parcelables.
            bundle.classLoader = MultipleDeviceMessageFragmentArgs::class.java.classLoader
            val __results : Array<ScanResult>
            if (bundle.containsKey("results")) {
                val results = bundle.getParcelableArray("results")?.toList()
                if (results != null) {
                    // Each element is cast, so a non-ScanResult entry throws ClassCastException
                    // instead of being dropped.
                    __results = results.map { it as ScanResult }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"results\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return MultipleDeviceMessageFragmentArgs(__results)
        }

    }
}
