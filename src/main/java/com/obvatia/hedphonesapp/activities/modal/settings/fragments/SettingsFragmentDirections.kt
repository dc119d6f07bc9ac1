/*
 * Builds the navigation directions for every route that leaves the settings screen, for use with
 * the Navigation component's navigate call. Most routes need no arguments, so their factory
 * functions wrap the action id in ActionOnlyNavDirections. The About and Service Agreement routes
 * carry one argument each, so private data classes implement NavDirections and pair the action id
 * with a Bundle built from that field. The private constructor means callers only ever use the
 * companion's factory functions. Each Bundle key here must match the key the destination fragment
 * reads.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvatia.hedphonesapp.R

class SettingsFragmentDirections private constructor() {
    /**
     * Directions to the About screen with an optional device string. Being a data class, two
     * instances with the same device compare equal.
     */
    private data class ActionSettingsFragmentToSettingsAboutFragment(
        val device: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_settingsFragment_to_settingsAboutFragment

        /**
         * A new Bundle is built on every call, so callers cannot change the stored argument
         * through it.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null device is still written under the "device" key, so the key is present even
            // when no device was given.
            result.putString("device", this.device)
            return result
        }
    }

    /**
     * Directions to the Service Agreement screen. The boolean has no default, so every caller must
     * pick which document to open.
     */
    private data class ActionSettingsFragmentToSettingsServiceAgreementFragment(
        val privacyPolicy: Boolean
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_settingsFragment_to_settingsServiceAgreementFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Stored under "privacyPolicy", which the destination must read with the same key.
            result.putBoolean("privacyPolicy", this.privacyPolicy)
            return result
        }
    }

    companion object {
        fun actionSettingsFragmentToMyHeadphonesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_myHeadphonesFragment)

        fun actionSettingsFragmentToSetupHeadphonesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_setupHeadphonesFragment)

        /**
         * The device defaults to null, so callers without a device can call this with no argument.
         */
        fun actionSettingsFragmentToSettingsAboutFragment(device: String? = null): NavDirections =
                ActionSettingsFragmentToSettingsAboutFragment(device)

        fun actionSettingsFragmentToSettingsAudioQualityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAudioQualityFragment)

        fun actionSettingsFragmentToSettingsLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsLanguageFragment)

        fun actionSettingsFragmentToSettingsTrackSwitchSpeedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsTrackSwitchSpeedFragment)

        fun actionSettingsFragmentToSettingsVoiceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsVoiceFragment)

        fun actionSettingsFragmentToSettingsAutoPowerOffFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAutoPowerOffFragment)

        fun actionSettingsFragmentToSettingsIftttAppletsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsIftttAppletsFragment)

        fun actionSettingsFragmentToSettingsEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsEmailFragment)

        fun actionSettingsFragmentToSettingsFunctionButtonFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsFunctionButtonFragment)

        /**
         * Unlike the About route, this argument is required, matching the data class, which has no
         * default.
         */
        fun actionSettingsFragmentToSettingsServiceAgreementFragment(privacyPolicy: Boolean):
                NavDirections = ActionSettingsFragmentToSettingsServiceAgreementFragment(privacyPolicy)

        fun actionSettingsFragmentToSettingsThemeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsThemeFragment)

        fun actionSettingsFragmentToSettingsWiFiFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsWiFiFragment)

        fun actionSettingsFragmentToSettingsPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsPasswordFragment)

        fun actionSettingsFragmentToSettingsSupportFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsSupportFragment)

    }
}
