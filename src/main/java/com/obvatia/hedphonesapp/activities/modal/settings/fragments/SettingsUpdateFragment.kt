/*
 * Updates the headset's software by one of two paths. Over Wi-Fi the device downloads and installs
 * the update itself and reports progress through DownloadStatus notifications. Over Bluetooth the
 * app downloads the file and pushes it to the device in chunks. A receiver registered in onResume
 * turns Bluetooth notifications into version lookups, chunk-transfer restarts and end-of-update
 * handling. Progress is counted in bytes against updateSize, which the Bluetooth path sets to
 * twice the file size so that download and transfer fill one bar. Chunk sends are chained on a
 * main-looper Handler, and stopJobs cancels that chain.
 */
package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.common.Constants
import com.obvatia.hedphonesapp.custom.extensions.baseActivity
import com.obvatia.hedphonesapp.custom.extensions.getHEDBLEUpdateExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDBluetoothNotificationAction
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.getHEDDownloadStatusExtra
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.FragmentSettingsUpdateBinding
import com.obvatia.hedphonesapp.enums.DownloadError
import com.obvatia.hedphonesapp.enums.DownloadReporter
import com.obvatia.hedphonesapp.enums.DownloadStatus
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.DeviceVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.io.FileSystem
import okio.buffer
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Delay constants.
 */
private const val FAKE_UPDATE_INCREMENT_DELAY = 50L
/**
 * Wait after signalling the device before the first chunk goes out.
 */
private const val INITIAL_CHUNK_TRANSFER_DELAY = 500L
/**
 * Gap between consecutive chunks.
 */
private const val CONSECUTIVE_CHUNK_TRANSFER_DELAY = 30L
/**
 * Wait after the last chunk before the device is told to apply the update.
 */
private const val APPLY_UPDATE_DELAY = 5000L

class SettingsUpdateFragment : Fragment() {

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getHEDBluetoothNotificationAction()) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE -> {

                    // A disconnect matters only while an update runs. Before all bytes are counted
                    // it counts as an interruption. Once isInstalling holds, the device is
                    // expected to restart, so the user is told and sent back.
                    if (!updating.get()) {
                        return
                    }

                    if (!isInstalling) {
                        onUpdateInterrupted()
                    } else {
                        onUpdatePendingRestart()
                    }
                }
                // A reconnect re-reads the versions and the device's pending transfer state.
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice -> refreshValues()
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> {
                    when (intent.getHEDCharacteristicExtra()) {
                        HEDBluetoothManager.HEDCharacteristic.SendBLE -> {
                            // When no update is running, a SendBLE change may mean the device
                            // holds a partly transferred update, so the offered version is
                            // resolved again.
                            if (!updating.get()) {
                                getAvailableUpdateVersion()
                                return
                            }

                            // During an update, the first payload element is the byte count the
                            // device acknowledged. Each acknowledgement restarts the chunk chain
                            // from transferProgress.
                            val status = intent.getHEDBLEUpdateExtra()
                            (status?.firstOrNull() as? Int)?.let {
                                // Progress only moves forward. If transferProgress is 4000 and the
                                // device reports 3800, it stays 4000 and the next chunk starts at
                                // offset 4000.
                                if (it > transferProgress.get()) {
                                    transferProgress.set(it)
                                }

                                startUpdateFileTransfer()
                            }
                        }
                        HEDBluetoothManager.HEDCharacteristic.DownloadStatus -> {
                            updateDownloadStatus(intent.getHEDDownloadStatusExtra())
                        }
                        // A change in either revision string can change which update applies, so
                        // the lookup runs again.
                        HEDBluetoothManager.HEDCharacteristic.FirmwareRevisionString -> {
                            getAvailableUpdateVersion()
                        }
                        HEDBluetoothManager.HEDCharacteristic.SoftwareRevisionString -> {
                            getAvailableUpdateVersion()
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The downloaded update file. reset keeps it, so a retried Bluetooth update skips the
     * download.
     */
    private var updateFile: File? = null
    /**
     * Set to true when the server's next update cannot apply to the current version and the latest
     * version is offered instead.
     */
    private var requireFirmwareUpdate = false
    /**
     * Passed to applyWiFiUpdate to say whether firmware should be included.
     */
    private var firmwareUpdateAvailable = false

    /**
     * Set to true for the Bluetooth path. While it is true, DownloadStatus reports are ignored.
     */
    private var isBleUpdate = false

    /**
     * Bound to the layout. refreshValues sets it from the device's revision strings.
     */
    val currentVersion = ObservableField<DeviceVersion?>()

    /**
     * The version the update button would install, set by the pending-transfer check or by the
     * server lookup.
     */
    val updateVersion = ObservableField<DeviceVersion?>()
    private var binding: FragmentSettingsUpdateBinding? = null
    /**
     * Bound to the layout. While it is false, chunk sending stops and disconnects are ignored.
     */
    private val updating = ObservableBoolean()
    private val downloadProgress = ObservableInt()
    /**
     * Bytes already sent to the device. It is also the file offset the next chunk is read from.
     */
    private val transferProgress = ObservableInt()
    /**
     * The scale for the progress bar. The Wi-Fi path uses a fixed 100, and the Bluetooth path uses
     * twice the file length.
     */
    private val updateSize = ObservableInt()

    /**
     * Runs the chunk chain and the delayed apply. stopJobs clears all of its callbacks.
     */
    private val bleCommandHandler = Handler(Looper.getMainLooper())
    private val fileTransferRunnable: () -> Unit = { sendNextUpdateFileChunk() }

    /**
     * With a 1000-byte file, updateSize is 2000, so installing starts once the download (1000)
     * plus the transfer (1000) reach 2000. Over Wi-Fi, transferProgress stays 0, so it starts when
     * downloadProgress reaches 100.
     */
    private val isInstalling: Boolean
        get() = updateSize.get() > 0 && transferProgress.get() + downloadProgress.get() >= updateSize.get()

    /**
     * When set, replaces the version read from the device on display, unless refreshValues has
     * just reset a finished update.
     */
    private var spoofedDeviceVersion: DeviceVersion? = null

    /**
     * When true, fixed version strings are shown and the update button runs a timed counter
     * instead of any Bluetooth or network work.
     */
    private var fakeUpdate = false
    private val fakeUpdatedSoftwareVersion = "0.16.0"
    private val fakeCurrentSoftwareVersion = "0.15.0"
    private val fakeUpdateSize = 100
    private val fakeUpdateHandler = Handler(Looper.getMainLooper())
    private val fakeUpdateRunnable: () -> Unit = { onFakeUpdateProgress() }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Hands the observable fields to the binding so the layout follows them without manual view
     * updates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_update, container, false)
        binding?.currentVersion = currentVersion
        binding?.updateVersion = updateVersion
        binding?.updating = updating
        binding?.downloadProgress = downloadProgress
        binding?.transferProgress = transferProgress
        binding?.updateSize = updateSize
        binding?.updateButton?.setOnClickListener { startUpdate() }
        binding?.resetText?.setOnClickListener { resetHeadphones() }
        return binding?.root
    }

    /**
     * Registers for three notifications and enables device notifications for SendBLE and
     * DownloadStatus. It also keeps the screen on during the update and re-reads the current
     * state. onPause undoes the receiver and the screen flag.
     */
    override fun onResume() {
        super.onResume()
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(context, receiver, listOf(
            HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue,
            HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice,
            HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE))

        HEDBluetoothManager.shared.enableNotifications(true, arrayOf(HEDBluetoothManager.HEDCharacteristic.SendBLE,
            HEDBluetoothManager.HEDCharacteristic.DownloadStatus), true)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        refreshValues()
    }

    override fun onPause() {
        super.onPause()
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(context, receiver)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The chunk chain is cancelled only here, so it keeps running while the fragment is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopJobs()
    }

    /**
     * Does nothing but show a message when no device is connected. The refreshValue calls ask the
     * device for fresh SendBLE and DownloadStatus values, and the results come back through the
     * receiver.
     */
    private fun refreshValues() {
        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
            activity?.showCancelableMessage(R.string.settings_update_not_connected)
            return
        }

        try {
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.SendBLE)
            HEDBluetoothManager.shared.refreshValue(HEDBluetoothManager.HEDCharacteristic.DownloadStatus)
        } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(ex, "failed to refresh settings")
        }

        if (fakeUpdate) {
            currentVersion.set(DeviceVersion(fakeCurrentSoftwareVersion))
            updateVersion.set(DeviceVersion(fakeUpdatedSoftwareVersion))
        } else {
            val firmwareVersion = try {
                HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.FirmwareRevisionString) as? String
            } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e(ex, "failed to read firmware version")
                null
            }

            var enableSpoof = true
            try {
                val softwareVersion: String =
                    HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.SoftwareRevisionString) as String

                // A changed software version during an update means the update finished. The
                // counts only when the update is over Wi-Fi, or over Bluetooth once all bytes are
                // counted. The state is reset and the spoofed version is skipped so the real new
                // version shows.
                if (currentVersion.get()?.software != softwareVersion && updating.get() && (!isBleUpdate || isInstalling)) {
                    reset()
                    enableSpoof = false
                }

                // The firmware part may be null when its read failed.
                currentVersion.set(DeviceVersion(softwareVersion, firmwareVersion))
                if (enableSpoof) {
                    spoofedDeviceVersion?.let { currentVersion.set(it) }
                }
            } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e(ex, "An error occurred while refreshing settings")
            }
        }
    }

    private fun getAvailableUpdateVersion() {
        if (fakeUpdate) {
            updateVersion.set(DeviceVersion(fakeUpdatedSoftwareVersion))
            return
        }

        // A partly transferred update on the device is offered ahead of anything the server
        // suggests.
        if (!getPendingBleUpdateVersion()) {
            getRemoteUpdateVersion()
        }
    }

    /**
     * Reads SendBLE as a list of the transferred byte count followed by a version string. A
     * positive count resumes progress from that offset and offers that version. It returns false
     * when the value is not a list, when the count is zero or less, or when the read fails.
     */
    private fun getPendingBleUpdateVersion(): Boolean {
        try {
            val status = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.SendBLE) as? List<*>
                ?: return false
            val bytes = status[0] as Int
            if (bytes <= 0) {
                return false
            }

            transferProgress.set(bytes)
            updateVersion.set(DeviceVersion(status[1] as? String ?: ""))

            return true
        } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(ex, "error getting update status from device")
        }

        return false
    }

    /**
     * Needs a known current version and does nothing without one. The server's reply may hold
     * updateVersion and lastUpdateVersion, and each is parsed only when present.
     */
    private fun getRemoteUpdateVersion() {
        val deviceVersion = currentVersion.get() ?: return
        try {
            HEDAPIManager.shared.getNextUpdate(deviceVersion, object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    Timber.tag("HED-Update").d("Got data $data")

                    val nextDevVersion: DeviceVersion? = if (data["updateVersion"] != null) {
                        Gson().fromJson(data["updateVersion"], DeviceVersion::class.java)
                    } else {
                        null
                    }

                    val latestVersion: DeviceVersion? = if (data["lastUpdateVersion"] != null) {
                        Gson().fromJson(data["lastUpdateVersion"], DeviceVersion::class.java)
                    } else {
                        null
                    }

                    // The next update is offered when it can apply to the current version. Its
                    // firmware is included only when the current firmware is a development build
                    // and the latest version carries firmware. Otherwise the latest version is
                    // offered, which may be null, and a firmware update is marked as required.
                    if (nextDevVersion != null && nextDevVersion.canUpdateFrom(deviceVersion)) {
                        updateVersion.set(nextDevVersion)
                        requireFirmwareUpdate = false
                        firmwareUpdateAvailable = currentVersion.get()?.isDevelopmentFirmware() ?: false && latestVersion?.firmware != null
                    } else {
                        updateVersion.set(latestVersion)
                        requireFirmwareUpdate = true
                        firmwareUpdateAvailable = latestVersion?.firmware != null
                    }
                }

                override fun onFail(ex: Exception) {
                    Timber.e(ex, "error requesting latest update versions")
                    activity?.showCancelableMessage(R.string.settings_update_connection_fail)
                }
            })
        } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(ex, "error getting current firmware version")
        }
    }

    /**
     * Asks for confirmation first. On yes it writes FactoryRestore On, logs the event and returns
     * to the settings screen. If the write fails, the user gets the not-connected message.
     */
    private fun resetHeadphones() {
        val ctx = context ?: return
        Alert(ctx,
            message = getString(R.string.settings_factory_reset_message),
            positiveButtonText = getString(R.string.action_yes),
            positiveOnClick = {
                try {
                    HEDBluetoothManager.shared.setValue(HEDBluetoothManager.HEDCharacteristic.FactoryRestore,
                        HEDBluetoothManager.State.On.value)

                    HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("restore" to 1))
                    findNavController().popBackStack(R.id.settingsFragment, false)
                } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
                    Timber.e(ex, "error performing factory reset")
                    activity?.showCancelableMessage(R.string.not_connected)
                }
            },
            negativeButtonText = getString(R.string.cancel)
        )
    }

    /**
     * The fake mode comes first and skips the connection check. A headset on a Wi-Fi network with
     * internet goes straight to the Wi-Fi path. Otherwise the user can open the Wi-Fi settings or
     * fall back to Bluetooth.
     */
    private fun startUpdate() {
        if (fakeUpdate) {
            startFakeUpdate()
            return
        }

        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
            activity?.showCancelableMessage(R.string.settings_update_not_connected)
            return
        }

        if (HEDBluetoothManager.shared.isWiFiConnectedToInternet()) {
            startWifiUpdate()
        } else {
            val ctx = context ?: return
            Alert(ctx,
                message = getString(R.string.settings_update_require_wifi),
                positiveButtonText = getString(R.string.action_connect_wifi),
                positiveOnClick = { baseActivity?.showWifiSettings() },
                negativeButtonText = getString(R.string.settings_update_over_bluetooth),
                negativeOnClick = { startBleUpdate() }
            )
        }
    }

    /**
     * Resets the counters to a 100-step scale. When no update version id exists, it stops there
     * without setting updating. The device then reports progress through DownloadStatus.
     */
    private fun startWifiUpdate() {
        isBleUpdate = false
        downloadProgress.set(0)
        transferProgress.set(0)
        updateSize.set(100)

        val id = updateVersion.get()?.id ?: return
        updating.set(true)
        HEDBluetoothManager.shared.applyWiFiUpdate(id, firmwareUpdateAvailable)
        HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("update" to "wifi", "version" to (currentVersion.get()
            ?: "")))
    }

    /**
     * Only reports from UpdateManager, and only on the Wi-Fi path, are handled. On error the first
     * extra byte is the error code, and a missing code is treated as Invalid. A busy device gets
     * its own message. Any other status marks the update running and takes the first byte as
     * progress, or 0 when it is missing.
     */
    private fun updateDownloadStatus(status: Triple<DownloadReporter, DownloadStatus, ByteArray?>?) {
        if (status?.first == DownloadReporter.UpdateManager && !isBleUpdate) {
            when (status.second) {
                DownloadStatus.Error -> {
                    val error = status.third?.firstOrNull()?.let { DownloadError.fromValue(it.toInt()) } ?: DownloadError.Invalid
                    Timber.e("download error: %s", error)
                    updating.set(false)

                    val act = activity ?: return
                    Alert(act, message = if (error == DownloadError.Busy) {
                        getString(R.string.settings_download_error_busy)
                    } else {
                        getString(R.string.settings_update_error)
                    }, positiveButtonText = getString(R.string.action_ok))
                }
                else -> {
                    updating.set(true)
                    downloadProgress.set(status.third?.firstOrNull()?.toInt() ?: 0)
                }
            }
        }
    }

    /**
     * Reuses a file downloaded earlier, so a retry goes straight to the transfer.
     */
    private fun startBleUpdate() {
        isBleUpdate = true
        updating.set(true)

        if (updateFile != null) {
            startUpdateFileTransfer()
        } else {
            downloadUpdateFile()
        }

        HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("update" to "ble", "version" to (currentVersion.get() ?: "")))
    }

    /**
     * Without an update id it reports an update error. Progress callbacks set downloadProgress to
     * the bytes read and updateSize to twice the content length. A 1000-byte file gives updateSize
     * 2000, so the bar is half full when the download ends.
     */
    private fun downloadUpdateFile() {
        val id = updateVersion.get()?.id
        if (id == null) {
            onUpdateError()
            return
        }

        downloadProgress.set(0)

        try {
            HEDAPIManager.shared.downloadUpdate(id, object : HEDAPIManager.ProgressListener {
                override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    downloadProgress.set(bytesRead.toInt())
                    updateSize.set(contentLength.toInt() * 2) // x2: download plus BLE transfer
                }

            }, object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    try {
                        val path = data["path"]?.asString ?: ""
                        val file = File(path)
                        // The size is taken again from the file on disk, in case the progress
                        // callbacks reported a different length.
                        updateSize.set(file.length().toInt() * 2) // x2: download plus BLE transfer
                        updateFile = file
                    } catch (ex: Exception) {
                        // Only these three exception types become a network error, and the error
                        // is handled on the main dispatcher. Any other exception is rethrown.
                        when (ex) {
                            is ClassCastException,
                            is IllegalStateException,
                            is SecurityException -> {
                                Timber.e(ex, "could not read update file")
                                lifecycleScope.launch(Dispatchers.Main) {
                                    onNetworkError()
                                }
                                return
                            }

                            else -> throw ex
                        }
                    }

                    startUpdateFileTransfer()
                }

                override fun onFail(ex: Exception) {
                    Timber.e(ex, "error downloading update file")
                    lifecycleScope.launch(Dispatchers.Main) {
                        onNetworkError()
                    }
                }
            })
        } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
            onNetworkError()
        }
    }

    /**
     * Only one chain may run, so any pending chunk or apply is cancelled first. A fresh transfer,
     * with progress at 0, signals the device and sends the version string. A resumed transfer
     * skips both steps. Without a software version it returns before scheduling anything.
     */
    private fun startUpdateFileTransfer() {
        updateFile ?: return
        stopJobs()

        if (transferProgress.get() == 0) {
            try {
                HEDBluetoothManager.shared.signalBLEUpdate()
                HEDBluetoothManager.shared.sendBLE(updateVersion.get()?.software ?: return)
            } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
                Timber.e(ex, "failed to signal update to device")
                onUpdateError()
                return
            }
        }

        bleCommandHandler.postDelayed(fileTransferRunnable, INITIAL_CHUNK_TRANSFER_DELAY)
    }

    /**
     * Opens the file on every call, skips to transferProgress and reads up to UPDATE_MTU bytes.
     * With a 1000-byte file at offset 990 and a limit of at least 10, it sends the last 10 bytes.
     * The next call then reads nothing and schedules the apply.
     */
    private fun sendNextUpdateFileChunk() {
        if (!updating.get()) {
            return
        }

        val file = updateFile
        if (file == null) {
            return
        }

        val offset = transferProgress.get()

        val buffer = ArrayList<Byte>()
        val src = FileSystem.SYSTEM.source(file).buffer()
        src.skip(offset.toLong())

        val maxLength = Constants.UPDATE_MTU
        for (index in 0 until maxLength) {
            try {
                buffer.add(src.readByte())
            } catch (ex: IOException) {
                // Reading nothing at the offset means the whole file has been sent. A short read
                // stops the loop and sends what was read as the last chunk.
                if (buffer.isEmpty()) {
                    Timber.e("Bytes read is 0, applying update")
                    src.close()
                    // Whole file sent: apply the update after a delay
                    bleCommandHandler.postDelayed({ applyBleUpdate() }, APPLY_UPDATE_DELAY)
                    return
                }

                break // End of file
            }
        }
        src.close()

        try {
            // Sends the chunk with its end offset, so the device can place the bytes and
            // acknowledge the count.
            HEDBluetoothManager.shared.sendBLE(buffer.toByteArray(), offset + buffer.size)
        } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
            lifecycleScope.launch(Dispatchers.Main) {
                onUpdateError()
            }
            Timber.e(ex, "Error while transferring file to device")
            return
        }

        // Progress moves forward locally. A SendBLE acknowledgement from the device may also
        // restart the chain from its own count.
        transferProgress.set(offset + buffer.size)
        bleCommandHandler.postDelayed(fileTransferRunnable, CONSECUTIVE_CHUNK_TRANSFER_DELAY)
    }

    /**
     * A failure here ends the update with an error. Success is seen later, through a disconnect or
     * a changed version in refreshValues.
     */
    private fun applyBleUpdate() {
        try {
            HEDBluetoothManager.shared.applyBLEUpdate()
        } catch (ex: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(ex, "failed to apply ble update")
            onUpdateError()
        }
    }

    /**
     * Reached only from the fake update, when its counter reaches the fake size.
     */
    private fun onUpdateComplete() {
        reset()
        refreshValues()
    }

    private fun onUpdatePendingRestart() {
        val ctx = context ?: return
        Alert(ctx, message = getString(R.string.settings_update_device_will_restart),
            positiveButtonText = getString(R.string.action_ok),
            positiveOnClick = { findNavController().popBackStack(R.id.settingsFragment, false) })
    }


    /**
     * The state is reset even when the fragment is detached and no alert can be shown. The same
     * holds for the error and interruption handlers below.
     */
    fun onNetworkError() {
        reset()
        val ctx = context ?: return
        Alert(ctx, message = getString(R.string.settings_update_connection_fail),
            positiveButtonText = getString(R.string.action_ok))
    }

    private fun onUpdateError() {
        reset()
        val ctx = context ?: return
        Alert(ctx, message = getString(R.string.settings_update_error),
            positiveButtonText = getString(R.string.action_ok))
    }

    private fun onUpdateInterrupted() {
        reset()
        val ctx = context ?: return
        Alert(ctx, message = getString(R.string.settings_update_not_connected),
            positiveButtonText = getString(R.string.action_ok))
    }

    /**
     * Keeps updateFile, downloadProgress and updateSize, so a later Bluetooth retry reuses the
     * file and restarts the transfer from offset 0.
     */
    private fun reset() {
        isBleUpdate = false
        updating.set(false)
        transferProgress.set(0)
    }

    /**
     * Cancels every pending chunk send and any delayed apply. The fake-update handler is not
     * affected.
     */
    private fun stopJobs() {
        Timber.tag("HED-Update").d("Stopping jobs")
        bleCommandHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Uses downloadProgress as the counter against a fixed size of 100.
     */
    private fun startFakeUpdate() {
        updateSize.set(fakeUpdateSize)
        updating.set(true)
        fakeUpdateHandler.postDelayed(fakeUpdateRunnable, FAKE_UPDATE_INCREMENT_DELAY)
    }

    /**
     * Adds one per tick every 50 ms. Counting from 0, it reaches 100 after about 5 seconds and
     * then completes.
     */
    private fun onFakeUpdateProgress() {
        downloadProgress.set(downloadProgress.get() + 1)

        if (downloadProgress.get() == fakeUpdateSize) {
            fakeUpdateHandler.removeCallbacksAndMessages(null)
            onUpdateComplete()
        } else {
            fakeUpdateHandler.postDelayed(fakeUpdateRunnable, FAKE_UPDATE_INCREMENT_DELAY)
        }
    }
}
