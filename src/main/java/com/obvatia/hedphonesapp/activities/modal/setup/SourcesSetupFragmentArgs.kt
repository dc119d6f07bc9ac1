/*
 * Navigation arguments for SourcesSetupFragment, carrying a single isNoUnity flag under the bundle
 * key "isNoUnity" with a default of true.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.os.Bundle
import androidx.navigation.NavArgs

data class SourcesSetupFragmentArgs(
    val isNoUnity: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isNoUnity", this@SourcesSetupFragmentArgs.isNoUnity)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SourcesSetupFragmentArgs = SourcesSetupFragmentArgs(
            bundle.run {
                // Sets the class loader on the bundle before any value is read.
                classLoader = SourcesSetupFragmentArgs::class.java.classLoader
                // A missing key yields true, matching the constructor default.
                if (containsKey("isNoUnity")) {
                    getBoolean("isNoUnity")
                } else true
            }
        )
    }
}
