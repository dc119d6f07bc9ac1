/*
 * Shows every language and voice pairing as a toggle list, marks a row active only when the
 * headset reports its language as downloaded, and writes the chosen pairing to the device through
 * HEDBluetoothManager. Values arrive two ways: cached reads in refreshValues on resume, and
 * broadcasts to the receiver while the fragment is resumed. Both feed updateDownloadedLanguages,
 * updateDownloadStatus and resetVoiceSelection. Picking an inactive row starts a download and
 * parks the choice in pendingSelection. It is written once a later language list contains its
 * language, which happens after onDownloadComplete requests a fresh LanguageRead.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.SettingsToggleAdapter
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDDownloadStatusExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDLanguagesExtra
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentSettingsVoiceBinding
import com.obvatia.hedphonesapp.enums.DownloadError
import com.obvatia.hedphonesapp.enums.DownloadReporter
import com.obvatia.hedphonesapp.enums.DownloadStatus
import com.obvatia.hedphonesapp.enums.Language
import com.obvatia.hedphonesapp.enums.VoiceType
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothError
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDBluetoothException
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.SettingItem
import timber.log.Timber

class SettingsVoiceFragment : Fragment() {

    /**
     * Languages form the outer loop, so a row's index is the language ordinal times the VoiceType
     * count plus the voice ordinal; with two voice types, the second language's first voice sits
     * at index 2. Every row starts inactive until a language list arrives.
     */
    private val settingVoiceList: List<SettingItem<Pair<Language, VoiceType>>> by lazy {
        mutableListOf<SettingItem<Pair<Language, VoiceType>>>().also {
            for (language in Language.values()) {
                for (voice in VoiceType.values()) {
                    it.add(
                        SettingItem(
                            getString(
                                R.string.voice_description,
                                getString(language.labelId),
                                getString(voice.labelId)
                            ),
                            language.flagId,
                            Pair(language, voice),
                            false
                        )
                    )
                }
            }
        }
    }
    
    /**
     * Taps on rows call selectedNewVoice with the tapped item.
     */
    private val listAdapter: SettingsToggleAdapter<Pair<Language, VoiceType>> by lazy {
        SettingsToggleAdapter(settingVoiceList, ::selectedNewVoice)
    }

    /**
     * Set only when the user confirms a download for an inactive row; updateDeviceVoice clears it.
     */
    private var pendingSelection: Pair<Language, VoiceType>? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    when (intent.getHEDCharacteristicExtra()) {
                        HEDBluetoothManager.HEDCharacteristic.DownloadStatus -> updateDownloadStatus(intent.getHEDDownloadStatusExtra())
                        // A new language list can activate or deactivate rows, so the highlight is
                        // rebuilt from the device's voice afterwards.
                        HEDBluetoothManager.HEDCharacteristic.LanguageRead -> {
                            intent.getHEDLanguagesExtra()?.run {
                                updateDownloadedLanguages(this)
                            }
                            resetVoiceSelection()
                        }
                        else -> Unit
                    }
                }
                // A disconnect closes the progress alert like a failed download and shows the
                // not-connected message.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE -> onDownloadError(R.string.not_connected)
                else -> Unit
            }
        }

    }

    // Progress alert, created hidden and shown once a download starts
    private val downloadAlert: Alert by lazy {
        Alert(
            requireContext(),
            message = getString(R.string.settings_language_download_message, 0),
            hasProgress = true,
            autoShow = false
        ).also {
            // Cancelling the progress alert leaves this screen; no call to the manager is made
            // here.
            it.setOnCancel {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentSettingsVoiceBinding.inflate(
            inflater, container, false
        )

        binding.apply {
            recyclerViewSettingsVoice.apply {
                // The row count is fixed by the two enums, so size changes never occur.
                setHasFixedSize(true)
                // With no animator, notifyItemChanged rebinds rows in place without RecyclerView's
                // default change animation.
                itemAnimator = null
                adapter = listAdapter
            }
        }
        
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before the refresh requests go out, so their answers arrive
        // as broadcasts.
        registerNotifications()
        refreshValues()
    }

    override fun onPause() {
        super.onPause()
        // Nothing is handled while paused; refreshValues catches up on the next resume.
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)
    }

    private fun registerNotifications() {
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context,
            receiver,
            listOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE
            )
        )
        HEDBluetoothManager.shared.enableNotifications(true, arrayOf(
            HEDBluetoothManager.HEDCharacteristic.DownloadStatus,
            HEDBluetoothManager.HEDCharacteristic.LanguageRead
        ), true)
    }

    private fun refreshValues() {
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.DownloadStatus)
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.LanguageRead)
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.Voice)

        try {
            // Only an in-progress cached status is replayed, so a cached Completed or Error does
            // not reopen dialogs on every resume.
            HEDBluetoothManager.shared.getDownloadStatus()?.run {
                if (this.second == DownloadStatus.Progress) {
                    updateDownloadStatus(this)
                }
            }
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "could not refresh download status")
        }

        try {
            HEDBluetoothManager.shared.getLanguages()?.run {
                updateDownloadedLanguages(this)

                // An empty language list starts downloadCommon, because downloadLanguage is called
                // without a language.
                if (this.isEmpty()) {
                    downloadLanguage()
                }
            }
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "could not refresh downloaded languages")
        }

        resetVoiceSelection()
    }

    private fun resetVoiceSelection() {
        try {
            HEDBluetoothManager.shared.getVoice()?.run {
                updateSelection(this)
            }
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "could not refresh selected voice")
        }
    }

    /**
     * Tracks which rows flipped state so only those are rebound. Example: if the list holds only
     * English and a selected French row was active, that row turns inactive and the selection is
     * cleared before the rebind.
     */
    private fun updateDownloadedLanguages(languages: List<Language>) {
        val updatedSettings = mutableListOf<Int>()

        settingVoiceList.forEachIndexed { index, setting ->
            val active =
                setting.value?.first?.run { languages.contains(this) } ?: false
            if (active != setting.isActive) {
                updatedSettings.add(index)
                setting.isActive = active
            }
        }

        // A highlight must never rest on an inactive row.
        listAdapter.selectedItem?.takeIf { !it.isActive }?.let {
            listAdapter.selectItem(null)
        }

        updatedSettings.forEach {
            listAdapter.notifyItemChanged(it)
        }

        // Writes the parked choice once its language appears; if it is not yet listed, it stays
        // parked for the next list.
        pendingSelection?.takeIf { languages.contains(it.first) }?.run {
            updateDeviceVoice(this)
        }
    }

    private fun updateSelection(voice: Pair<Language, VoiceType>) {
        // Matches only active rows, so a device voice whose language is missing clears the
        // selection (null).
        listAdapter.selectItem(settingVoiceList.firstOrNull { it.value == voice && it.isActive })
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun selectedNewVoice(item: SettingItem<Pair<Language, VoiceType>>) {
        // Items without a value are ignored.
        val value = item.value ?: return
        if (item.isActive) {
            updateDeviceVoice(value)
        } else {
            // Confirming parks the choice and downloads that language. Cancelling either way
            // restores the highlight to the device's current voice.
            val context = context ?: return
            // User selected an unloaded voice, prompt download
            val message = getString(R.string.settings_language_request_download_message, getString(value.first.labelId))
            Alert(context, message = message, positiveButtonText = getString(R.string.action_download), positiveOnClick = {
                pendingSelection = item.value
                downloadLanguage(value.first)
            }, negativeButtonText = getString(R.string.cancel), negativeOnClick = {
                resetVoiceSelection()
            }).setOnCancel {
                resetVoiceSelection()
            }
        }
    }

    /**
     * Failures are logged; only NotConnected is shown to the user.
     */
    private fun updateDeviceVoice(voice: Pair<Language, VoiceType>) {
        try {
            HEDBluetoothManager.shared.setVoice(voice.first, voice.second)
        } catch (e: HEDBluetoothException) {
            Timber.e(e, "error updating voice setting")
            if (e.error == HEDBluetoothError.NotConnected) {
                activity?.showCancelableMessage(R.string.not_connected)
            }
        }
        // Cleared whether or not the write succeeded, so a failed write is not retried on the next
        // language list.
        pendingSelection = null
    }

    /**
     * A null language means downloadCommon. Connection is checked before the device's Wi-Fi
     * internet state, and either failure restores the highlight and returns before any download
     * call.
     */
    private fun downloadLanguage(language: Language? = null) {
        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
            resetVoiceSelection()
            activity?.showCancelableMessage(R.string.not_connected)
            return
        }
        if (!HEDBluetoothManager.shared.isWiFiConnectedToInternet()) {
            resetVoiceSelection()
            val context = context ?: return
            // We aren't connected to Wi-Fi, prompt user to connect
            Alert(
                context,
                message = getString(R.string.settings_language_wifi_required),
                positiveButtonText = getString(R.string.action_connect_wifi),
                positiveOnClick = {
                    baseActivity?.showWifiSettings()
                },
                negativeButtonText = getString(R.string.cancel)
            )
            return
        }
        if (language != null) {
            HEDBluetoothManager.shared.download(language)
        } else {
            HEDBluetoothManager.shared.downloadCommon()
        }
        // The progress alert opens at 0% at once, before the device reports any status.
        updateDownloadUi(0)
    }

    private fun updateDownloadStatus(status: Triple<DownloadReporter, DownloadStatus, ByteArray?>?) {
        // Statuses from other reporters are ignored here.
        if (status == null || status.first != DownloadReporter.ResourcesManager) {
            return
        }
        when (status.second) {
            DownloadStatus.Completed -> onDownloadComplete()
            DownloadStatus.Error -> {
                // The first payload byte is the error code. A null or empty payload, or a code
                // fromValue does not map, falls back to Invalid.
                val error = status.third?.firstOrNull()?.run { DownloadError.fromValue(this.toInt()) } ?: DownloadError.Invalid
                Timber.e("download error: %s", error)
                onDownloadError(if (error == DownloadError.Busy) R.string.settings_download_error_busy else R.string.settings_update_error)
            }
            else -> updateDownloadUi(status.third?.firstOrNull()?.toInt() ?: 0)
        }
    }

    private fun updateDownloadUi(progress: Int) {
        downloadAlert.run {
            // Called on every update, so the alert is shown at the first progress and stays up.
            showAlert()
            setProgress(progress)
            setMessage(getString(R.string.settings_language_download_message, progress))
        }
    }

    private fun onDownloadComplete() {
        downloadAlert.dismissAlert()
        // The resulting LanguageRead broadcast reaches updateDownloadedLanguages, which activates
        // rows and applies pendingSelection.
        HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.LanguageRead)
    }

    private fun onDownloadError(errorMessage: Int) {
        downloadAlert.dismissAlert()
        // The error alert is skipped when the fragment is detached, after the progress alert is
        // dismissed.
        val context = context ?: return
        Alert(
            context,
            message = getString(errorMessage),
            positiveButtonText = getString(R.string.action_ok))
    }
}
