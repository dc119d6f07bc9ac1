/*
 * Builds the settings screen and keeps its headphone-related summaries in step with the connected
 * device. onCreateView inflates the binding, wires each row either to a navigation action or to an
 * external intent, and fills the summaries that come from app state and preferences. The summaries
 * that come from the headphones are filled in refreshValues from HEDBluetoothManager.shared. A
 * broadcast receiver keeps them current; it is registered in onResume and removed in onPause.
 * Every update writes through the nullable binding, so values that arrive after onDestroyView are
 * dropped. Shutdown sends a characteristic write, after first moving remote Wi-Fi playback back to
 * Bluetooth when needed.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsGuideActivity
import com.obvatia.hedphonesapp.activities.modal.setup.SetupActivity
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.requireHedApplication
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDValueExtra
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentSettingsBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.enums.SettingLanguage
import com.obvatia.hedphonesapp.enums.VoiceType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.AutoPowerOffTime
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.FunctionAction
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.LeverSpeed
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver.HEDBluetoothNotifications
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Player.HEDWifiPlayerManager
import timber.log.Timber
import java.util.Locale

/**
 * Duration in milliseconds of the header background fade started by the scroll listener.
 */
private const val BACKGROUND_FADE_DURATION = 250L

class SettingsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every writer goes through binding?. so
     * that late Bluetooth broadcasts or dialog callbacks do nothing once the view is gone.
     */
    private var binding: FragmentSettingsBinding? = null
    /**
     * Dispatches manager broadcasts: connection changes trigger a full refreshValues, while value
     * updates touch only the summary of the characteristic that changed.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothNotifications.DidDisconnectBLE -> {
                    refreshValues()
                }
                HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    // Raw bytes of the updated characteristic; the single-byte characteristics
                    // read value[0], while Voice is decoded whole by the manager and skipped when
                    // decoding yields null.
                    val value = intent.getHEDValueExtra()
                    when (intent.getHEDCharacteristicExtra()) {
                        HEDCharacteristic.AutoPowerOff -> {
                            setAutoPowerOffValue(value[0])
                        }
                        HEDCharacteristic.Voice -> {
                            HEDBluetoothManager.shared.decodeVoice(value)?.let {
                                setVoiceValue(it)
                            }
                        }
                        HEDCharacteristic.Function -> {
                            setFunctionValue(value[0])
                        }
                        HEDCharacteristic.LeverControl -> {
                            setTrackSwitchSpeedValue(value[0])
                        }
                        HEDCharacteristic.WLanStatus -> {
                            // The WLanStatus payload is not used; refreshWlanStatus re-reads the
                            // connection state and the SSID instead.
                            refreshWlanStatus()
                        }
                        else -> {}
                    }
                }
                HEDBluetoothNotifications.DidConnectToDevice -> {
                    refreshValues()
                }
                else -> {}
            }
        }
    }

    /**
     * Registers the receiver before notifications are enabled and values refreshed, so that
     * broadcasts caused by those calls while resumed can reach it.
     */
    override fun onResume() {
        super.onResume()

        (activity?.window?.decorView?.setBackgroundColor(requireActivity().getColor(R.color.windowBackground)))

        /* Register observer */
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            receiver,
            arrayListOf(
                HEDBluetoothNotifications.DidUpdateBLEValue,
                HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothNotifications.DidDisconnectBLE
            )
        )

        /* Enable notifications */
        HEDBluetoothManager.shared.enableNotifications(
            true,
            arrayOf(
                HEDCharacteristic.Function,
                HEDCharacteristic.AutoPowerOff,
                HEDCharacteristic.LeverControl,
                HEDCharacteristic.Voice
            ),
            true
        )

        /* Refresh data */
        refreshValues()
    }

    /**
     * Unregisters the receiver registered in onResume, so it is attached at most once and receives
     * nothing while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        /* Remove observer */
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(
            context,
            receiver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All listeners and data-binding summary variables are set inside apply, before the root
        // view is returned to the framework.
        this.binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            /* Audio Quality */
            audioQualitySummary =
                getString(HEDLibraryManager.shared.qobuzProvider.playbackFormat.displayName).let {
                // For every format except FLAC_LOSSLESS, a line break is inserted after each slash
                // of the display name, so a label like "A/B" shows as "A/" above "B"; the lossless
                // label is kept on one line.
                if (HEDLibraryManager.shared.qobuzProvider.playbackFormat != QobuzProvider.TrackFormat.FLAC_LOSSLESS) {
                    it.replace("/", "/\n")
                } else {
                    it
                }
            }
            audioQuality.root.setOnClickListener {
                // Most rows navigate with the generated directions from this fragment; the pattern
                // repeats for the rows below.
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsAudioQualityFragment())
            }

            /* My Headphones */
            myHeadphones.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToMyHeadphonesFragment())
            }

            /* Language */
            language.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsLanguageFragment())
            }

            /* Wi-fi */
            wifi.root.setOnClickListener {
                // Wi-Fi settings are delegated to the host activity; the tap does nothing when no
                // base activity is available.
                baseActivity?.showWifiSettings()
            }

            /* Auto Power Off */
            autoPowerOff.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsAutoPowerOffFragment())
            }

            /* IFTTT Applets */
            iftttApplets.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsIftttAppletsFragment())
            }

            /* Track Switch Speed */
            trackSwitchSpeed.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsTrackSwitchSpeedFragment())
            }

            /* Function button */
            functionButton.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsFunctionButtonFragment())
            }

            /* Voice */
            voice.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsVoiceFragment())
            }

            /* Theme */
            theme.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsThemeFragment())
            }

            /* Contact Support */
            contactSupport.root.setOnClickListener {
                // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps; the
                // recipient and subject are preset and the intent is wrapped in a chooser.
                startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("service@company.example"))
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.settings_contact_support_subject)
                    )
                }.let {
                    Intent.createChooser(
                        it,
                        getString(R.string.settings_contact_support_chooser_text)
                    )
                })
            }

            /* Unity Headphone Guide */
            unityHeadphoneGuide.root.setOnClickListener {
                // SINGLE_TOP reuses the guide activity if it is already on top; the slide
                // transition is applied right after startActivity, which is where
                // overridePendingTransition takes effect.
                Intent(requireContext(), SettingsGuideActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.let {
                    startActivity(it)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            /* App Version */
            appVersionSummary = "2.4.0585217f0"

            /* Change Password */
            changePassword.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsPasswordFragment())
            }

            /* Email */
            emailSummary = requireHedApplication.currentEmail
            // The email summary is read once when the view is created and changes only when the
            // view is rebuilt.
            email.root.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsEmailFragment())
            }

            /* Privacy Policy */
            privacyPolicy.root.setOnClickListener {
                // Privacy policy and terms of service share one destination, told apart only by
                // the privacyPolicy argument.
                findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToSettingsServiceAgreementFragment(
                        privacyPolicy = true
                    )
                )
            }

            /* Terms of Service */
            termsOfService.root.setOnClickListener {
                findNavController().navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToSettingsServiceAgreementFragment(
                        privacyPolicy = false
                    )
                )
            }

            /* FAQ */
            faq.root.setOnClickListener {
                // ActivityNotFoundException is thrown when no installed app can open the link; a
                // cancelable message is shown instead of crashing.
                try {
                    startActivity(Intent(ACTION_VIEW, Uri.parse("https://www.company.example/#faq")))
                } catch (noActivityFound: ActivityNotFoundException) {
                    activity?.showCancelableMessage(R.string.not_able_to_redirect_faq)
                }
            }

            /* Share with friends */
            shareWithFriends.root.setOnClickListener {
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_share_with_friends_subjects))
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.settings_share_with_friends_text))
                }.let {
                    startActivity(Intent.createChooser(it, getString(R.string.settings_share_with_friends_chooser_text)))
                }
            }

            /* Sign out */
            signOut.root.setOnClickListener {
                // The confirmation dialog appears only for a logged-in user; otherwise the tap
                // does nothing. On confirm, the app logs out, the host activity finishes and the
                // sign-in screen starts.
                if (requireHedApplication.isLoggedIn) {
                    Alert(
                        context = requireContext(),
                        title = getString(R.string.sign_out),
                        message = getString(R.string.settings_sign_out_dialog_message),
                        positiveButtonText = getString(R.string.action_yes),
                        positiveOnClick = {
                            hedApplication?.logout()
                            activity?.finish()
                            startActivity(Intent(requireContext(), SignInActivity::class.java))
                        },
                        negativeButtonText = getString(R.string.cancel)
                    )
                }
            }

            /* Review App */
            reviewApp.root.setOnClickListener {
                startActivity(
                    Intent(
                        ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.obvatia.hedphonesapp")
                    )
                )
            }

            /* Restart tooltips */
            restartTooltips.root.setOnClickListener {
                // Clearing TOOLTIPS_PREFERENCES removes every stored tooltip flag. Only a
                // MainActivity host replays the tooltip at once; other hosts just get the cleared
                // preferences.
                Alert(
                    context = requireContext(),
                    message = getString(R.string.settings_restart_tooltip_message),
                    positiveButtonText = getString(R.string.action_yes),
                    positiveOnClick = {
                        requireContext().getSharedPreferences("TOOLTIPS_PREFERENCES", Context.MODE_PRIVATE).edit().clear().apply()
                        (activity as? MainActivity)?.showTooltip()
                    },
                    negativeButtonText = getString(R.string.cancel)
                )
            }

            /* Unity Headphones Setup */
            setupUnityHeadphones.root.setOnClickListener {
                // A user with no registered devices gets the full SetupActivity, flagged with
                // FROM_SETTINGS; a user with at least one device goes to the setup fragment inside
                // this navigation graph.
                if (requireHedApplication.user.devices.isEmpty()) {
                    Intent(requireContext(), SetupActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("FROM_SETTINGS", true)
                    }.let {
                        startActivity(it)
                    }
                } else {
                    findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSetupHeadphonesFragment())
                }
            }

            /* Shutdown */
            shutdown.root.setOnClickListener {
                // Shutdown runs only after the user confirms the dialog.
                Alert(
                    context = requireContext(),
                    message = getString(R.string.shutdown_alert_title),
                    positiveButtonText = getString(R.string.shutdown_alert_confirm),
                    positiveOnClick = {
                        shutdownHeadphones()
                    },
                    negativeButtonText = getString(R.string.cancel)
                )
            }

            /* Visit Unity Shop */
            buttonVisitUnityShop.setOnClickListener {
                // The shop button and the shop row share one handler.
                goToUnityShop()
            }
            shop.root.setOnClickListener {
                goToUnityShop()
            }

            /* Scrollview listener */
            settingsScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (oldScrollY == 0 && scrollY != 0) {
                    // The fade runs only when the scroll position crosses the top: old 0 to new 40
                    // fades the background out, old 40 to new 0 fades it back in, and old 40 to
                    // new 80 starts nothing.
                    background.animate()
                        .alpha(0f)
                        .setDuration(BACKGROUND_FADE_DURATION)
                        .start()
                }
                else if (oldScrollY != 0 && scrollY == 0) {
                    background.animate()
                        .alpha(1f)
                        .setDuration(BACKGROUND_FADE_DURATION)
                        .start()
                }
            })

            /* Theme */
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            // With no saved preference the default is MODE_NIGHT_YES, so the summary reads dark.
            // Any stored mode other than follow-system or yes is shown as light.
            val nightMode = sharedPrefs.getInt("preferenceNightMode", MODE_NIGHT_YES)
            themeSummary = when(nightMode) {
                MODE_NIGHT_FOLLOW_SYSTEM -> getString(R.string.settings_system)
                MODE_NIGHT_YES -> getString(R.string.settings_theme_dark)
                else -> {
                    getString(R.string.settings_theme_light)
                }
            }

            /* Language */
            val lan = getLanguage().uppercase(Locale.getDefault())
            // The localized language label is uppercased with the device's default locale.
            languageSummary = lan
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; later setters then
        // become no-ops.
        this.binding = null
    }

    /**
     * Called from onResume and from the receiver. It returns early when the fragment is detached,
     * and sets isDeviceConnected before the connection check so the disconnected state is still
     * shown. Each characteristic is then read in its own try, so one failure does not block the
     * rest.
     */
    fun refreshValues() {
        /* No further actions if the fragment is not attached to an activity */
        if (activity == null) return

        /* Update connected flag. */
        binding?.isDeviceConnected = HEDBluetoothManager.shared.isDeviceConnected()

        /* No further actions if device is not connected. */
        if (!HEDBluetoothManager.shared.isDeviceConnected()) return

        /* Refresh and send values from the headphones */
        HEDBluetoothManager.shared.apply {
            /* Refresh values */
            refreshValue(HEDCharacteristic.AutoPowerOff)
            // Asks the manager to refresh each characteristic before the values are read below.
            refreshValue(HEDCharacteristic.Function)
            refreshValue(HEDCharacteristic.LeverControl)
            refreshValue(HEDCharacteristic.Voice)
            refreshValue(HEDCharacteristic.WLanStatus)

            /* Auto Power Off */
            try {
                // The value is cast to Byte; on HEDBluetoothException the error is logged and the
                // summary keeps its previous text.
                setAutoPowerOffValue(
                    getValue(HEDCharacteristic.AutoPowerOff) as Byte
                )
            } catch (e: HEDBluetoothException) {
                Timber.tag("HED-BT")
                    .e(e, "An error occurred while refreshing auto power off value")
            }

            /* Voice Configuration */
            try {
                // A null voice configuration leaves the voice summary unchanged.
                getVoice()?.let {
                    setVoiceValue(
                        it
                    )
                }
            } catch (e: HEDBluetoothException) {
                Timber.tag("HED-BT").e(e, "An error occurred while refreshing voice value")
            }

            /* Function */
            try {
                setFunctionValue(
                    getValue(HEDCharacteristic.Function) as Byte
                )
            } catch (e: HEDBluetoothException) {
                Timber.tag("HED-BT").e(e, "An error occurred while refreshing function value")
            }

            /* LeverControl */
            try {
                setTrackSwitchSpeedValue(
                    getValue(HEDCharacteristic.LeverControl) as Byte
                )
            } catch (e: HEDBluetoothException) {
                Timber.tag("HED-BT")
                    .e(e, "An error occurred while refreshing track switch speed value")
            }

            // refreshWlanStatus handles its own Bluetooth exceptions, so it sits outside the try
            // blocks.
            refreshWlanStatus()
        }
    }

    /**
     * Shared by both shop entry points; shows a cancelable message when no app can open the link.
     */
    private fun goToUnityShop() {
        try {
            startActivity(Intent(ACTION_VIEW, Uri.parse("https://www.company.example/")))
        } catch (noActivityFound: ActivityNotFoundException) {
            activity?.showCancelableMessage(R.string.not_able_to_redirect_shop)
        }
    }

    private fun setFunctionValue(value: Byte) {
        binding?.apply {
            // A byte with no matching FunctionAction makes fromValue return null, which falls back
            // to the R.string.na text.
            functionButtonSummary = getString(FunctionAction.fromValue(value)?.nameResourceId ?: R.string.na)
        }
    }

    private fun setTrackSwitchSpeedValue(value: Byte) {
        binding?.apply {
            // Same fallback as the function summary: an unmatched LeverSpeed byte shows the
            // R.string.na text.
            trackSwitchSpeedSummary = getString(LeverSpeed.fromValue(value)?.nameResourceId ?: R.string.na)
        }
    }

    private fun setVoiceValue(configuration: Pair<Language, VoiceType>) {
        binding?.apply {
            // The language and voice-type labels are resolved first, then formatted into the
            // voice_description string.
            val lang = getString(configuration.first.labelId)
            val type = getString(configuration.second.labelId)
            voiceSummary = getString(R.string.voice_description, lang, type)
        }
    }

    private fun setAutoPowerOffValue(value: Byte) {
        binding?.apply {
            // An unmatched AutoPowerOffTime byte shows the R.string.na text.
            autoPowerOffSummary = getString(AutoPowerOffTime.fromValue(value)?.nameResourceId ?: R.string.na)
        }
    }

    /**
     * When the headphones report a network, the summary shows the SSID read from WLanSSID as a
     * String; otherwise it shows the short not-connected text. Any HEDBluetoothException leaves
     * the summary as it was.
     */
    private fun refreshWlanStatus() {
        try {
            /* Retrieve wlan status */

            if (HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                /* Notify wlan status list item the value has changed */
                binding?.apply {
                    wifiSummary = HEDBluetoothManager.shared.getValue(
                        HEDBluetoothManager.HEDCharacteristic.WLanSSID
                    ) as String
                }
            } else {
                binding?.apply {
                    wifiSummary = getString(R.string.not_connected_short)
                }
            }
        } catch (_: HEDBluetoothManager.HEDBluetoothException) {
            /* Do nothing */
        }
    }

    /**
     * During remote Wi-Fi playback the audio route is first switched to Bluetooth and the shutdown
     * waits 1000 ms; otherwise the delay is 0. The write is still posted to the main looper, so it
     * runs after the current message.
     */
    private fun shutdownHeadphones() {
        try {

            var delay: Long = 0
            if (HEDWifiPlayerManager.shared.isRemotePlaying) {
                HEDGRPCAPIManager.shared.sendCurrentAudioRoute(AudioRoute.BLUETOOTH)

                // Wait one second to make sure audio route is set to bluetooth
                delay = 1000
            }

            /* Perform shutdown with a delay to allow gRPC call to complete */
            Handler(Looper.getMainLooper()).postDelayed({
                // The shutdown write and the analytics event both run inside the posted runnable,
                // once the delay has passed.
                HEDBluetoothManager.shared.setValue(
                    characteristic = HEDCharacteristic.ShutdownNow,
                    value = HEDBluetoothManager.State.On.value
                )

                /* Report button press to analytics */
                HEDAPIManager.shared.apply {
                    analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("shutdown" to 1))
                }
            }, delay)

        } catch (noSuchCharacteristic: HEDBluetoothManager.HEDBluetoothException) {
            // This catch covers only the code run synchronously in the try; the setValue call runs
            // later inside the posted runnable.
            Timber.e("Error shutting down headphones")
            activity?.showCancelableMessage(R.string.not_connected)
        }
    }

    /**
     * Matches the user's stored language string against each SettingLanguage value, and the first
     * match wins. A missing user, a null language or no match keeps System. The result is the
     * localized label of the chosen entry.
     */
    private fun getLanguage(): String {
        var language = SettingLanguage.System

        val currentLanguage = hedApplication?.user?.language
        for (i in SettingLanguage.values()) {
            if (i.value == currentLanguage) {
                language = i
                break
            }
        }

        return getString(language.resourceId)
    }
}
