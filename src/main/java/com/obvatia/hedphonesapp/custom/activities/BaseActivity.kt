package com.obvatia.hedphonesapp.custom.activities

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.MainGraphDirections
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.settings.SettingsWiFiActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.extensions.findNavControllerSafe
import com.obvatia.hedphonesapp.custom.extensions.getHEDCharacteristicExtra
import com.obvatia.hedphonesapp.custom.extensions.handlePlayerErrors
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.isHEDFromNotify
import com.obvatia.hedphonesapp.custom.extensions.showBackgroundMessage
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManagerObserver
import com.obvatia.hedphonesapp.managers.Library.recognizers.ACRCloudRecognizer
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.DeviceVersion
import com.obvatia.hedphonesapp.model.MeshMessage
import com.obvatia.hedphonesapp.services.MediaPlayerService
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The base of the app's activities. It binds the media service, offers the shared actions (play,
 * settings, Wi-Fi settings, the software update check) and holds the screen's receivers while it
 * is shown and, while the app is in the background, those that HEDApplication registers on the
 * last visible activity.
 */
open class BaseActivity : AppCompatActivity() {
    companion object {
        const val MESH_NOTIFICATION_SENDER = "hed.MESH_NOTIFICATION_SENDER"
        const val MESH_NOTIFICATION_RECEIVER = "hed.MESH_NOTIFICATION_RECEIVER"
    }

    var applicationReceiver: BroadcastReceiver? = null
    var bluetoothReceiver: BroadcastReceiver? = null
    var libraryReceiver: BroadcastReceiver? = null
    var playerReceiver: BroadcastReceiver? = null

    // The work of the base class: the device is sent, the user's name written and song broadcasts
    // enabled again after a connection, fingerprint requests are answered, a failed Wi-Fi route is
    // offered again and, in the background, mesh messages become notifications.
    private var backgroundReceiver: BroadcastReceiver? = null
    private var mediaBrowser: MediaBrowserCompat? = null

    // Started: the screen is visible, so the app is not in the background.
    private val isShown get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onResume() {
        super.onResume()
        // The screen's receivers work while it is shown; HEDApplication registers them again on
        // the last screen for the background.
        registerReceivers()
        refreshValues()
    }

    override fun onPause() {
        unregisterReceivers()
        super.onPause()
    }

    override fun onDestroy() {
        mediaBrowser?.disconnect()
        mediaBrowser = null
        super.onDestroy()
    }

    /**
     * The toolbar's up icon that setToolbar shows (a close cross or a back chevron) goes back as the
     * back button does; a nav host in the screen pops its own screens first.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reads the values a screen shows again; each activity fills in its own.
     */
    open fun refreshValues() {
    }

    /**
     * Registers the screen's receivers, from onResume to onPause and, on the last screen, while the
     * app is in the background; the base's update check and mesh notifications run in the
     * background only. Subclasses add theirs to the receiver slots after calling this.
     */
    open fun registerReceivers() {
        unregisterReceivers()
        backgroundReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The headset's renderer did not answer when a song was to play over Wi-Fi: the user
                // may try again.
                if (intent.action == HEDPlayerNotifications.DidFailFullFiConnection.name) {
                    Alert(this@BaseActivity, getString(R.string.full_fi_upnp_timeout_title), getString(R.string.full_fi_upnp_timeout_message),
                        positiveButtonText = getString(R.string.action_ok), positiveOnClick = ReplayAfterPauseCallback,
                        negativeButtonText = getString(R.string.cancel))
                    return
                }
                when (HEDBluetoothManagerObserver.HEDBluetoothNotifications.values().firstOrNull { it.name == intent.action }) {
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice -> {
                        lifecycleScope.launch { sendDeviceAfterDelay() }
                        lifecycleScope.launch { enableSongBroadcastAfterDelay(this@BaseActivity) }
                        hedApplication.writeMeIfNeeded()
                        // While the app is shown, MainActivity checks for the update itself.
                        if (!isShown) checkSoftwareUpdate()
                    }
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue -> onBackgroundValue(intent)
                    else -> {
                    }
                }
            }
        }
        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            this, backgroundReceiver, listOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue
            )
        )
        HEDPlayerManagerObserver.addObserverForPlayerManager(this, backgroundReceiver, listOf(HEDPlayerNotifications.DidFailFullFiConnection))
    }

    fun unregisterReceivers() {
        for (receiver in listOf(backgroundReceiver, bluetoothReceiver, applicationReceiver, libraryReceiver, playerReceiver)) {
            HEDBluetoothManagerObserver.removeObserverForBluetoothManager(this, receiver)
            HEDApplicationObserver.removeObserverForApplication(this, receiver)
            HEDLibraryManagerObserver.removeObserverForLibraryManager(this, receiver)
            HEDPlayerManagerObserver.removeObserverForPlayerManager(this, receiver)
        }
        backgroundReceiver = null
    }

    private fun onBackgroundValue(intent: Intent) {
        try {
            when (intent.getHEDCharacteristicExtra()) {
                // The manager reads a notified request in full; that read brings the request
                // index, whether the wearer asked to play the song (1), and then the fingerprint.
                HEDBluetoothManager.HEDCharacteristic.RecognizerRead -> if (!intent.isHEDFromNotify()) {
                    // A value without a fingerprint, such as the one read on connecting, is no request.
                    val value = (HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.RecognizerRead) as ByteArray)
                        .takeIf { it.size > 2 } ?: return
                    hedApplication.fingerprintShouldPlay = value[1] == 1.toByte()
                    ACRCloudRecognizer.shared.recognize(
                        value.copyOfRange(2, value.size),
                        FingerprintRequestListener(value[0].toInt(), this)
                    )
                }
                HEDBluetoothManager.HEDCharacteristic.MeshChat -> if (!isShown) {
                    val value = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.MeshChat)
                    // A value that is no message, such as the empty one read on connecting, shows nothing.
                    val message = MeshMessage.decodeMessage(value.toString()).firstOrNull() as? MeshMessage ?: return
                    showBackgroundMessage(
                        message.payload, MainActivity::class.java,
                        bundleOf(MESH_NOTIFICATION_SENDER to message.sender, MESH_NOTIFICATION_RECEIVER to message.receiver)
                    )
                }
                else -> {
                }
            }
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(e, "Background value could not be read")
        }
    }

    /**
     * Binds the media service that keeps the playback notification and the media session.
     */
    fun connectToMediaService() {
        if (mediaBrowser != null) return
        mediaBrowser = MediaBrowserCompat(this, ComponentName(this, MediaPlayerService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    mediaBrowser?.sessionToken?.let {
                        MediaControllerCompat.setMediaController(this@BaseActivity, MediaControllerCompat(this@BaseActivity, it))
                    }
                }
            }, null
        ).apply { connect() }
    }

    /**
     * Asks the backend for an update of the connected headset's software; the listener offers it.
     */
    fun checkSoftwareUpdate() {
        if (!HEDBluetoothManager.shared.isDeviceConnected() || !hedApplication.isLoggedIn) return
        try {
            val software = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.SoftwareRevisionString) as String
            val firmware = HEDBluetoothManager.shared.getValue(HEDBluetoothManager.HEDCharacteristic.FirmwareRevisionString) as String
            val deviceVersion = DeviceVersion(software, firmware)
            HEDAPIManager.shared.getNextUpdate(deviceVersion, CheckSoftwareUpdateListener(deviceVersion, this))
        } catch (e: HEDBluetoothManager.HEDBluetoothException) {
            Timber.e(e, "Software version could not be read")
        }
    }

    fun showWifiSettings() {
        startActivity(Intent(this, SettingsWiFiActivity::class.java))
    }

    fun showSettings(v: View?) {
        val navController = findNavControllerSafe(R.id.nav_host_fragment)
        if (navController != null) {
            navController.navigate(MainGraphDirections.actionSettingsTab())
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.OPEN_SETTINGS_REQUEST, true))
        }
    }

    fun showDashboard(v: View?) {
        findNavControllerSafe(R.id.nav_host_fragment)?.navigate(MainGraphDirections.actionDashboardTab())
    }

    fun showLibrary(v: View?) {
        showLibraryTab(R.id.librarySourcesFragment)
    }

    fun showSearch(v: View? = null) {
        showLibraryTab(R.id.searchFragment)
    }

    // Search and the library share the library graph; its start decides which one the tab opens on.
    private fun showLibraryTab(startDestination: Int) {
        val navController = findNavControllerSafe(R.id.nav_host_fragment) ?: return
        (navController.graph.findNode(R.id.libraryGraph) as NavGraph).setStartDestination(startDestination)
        navController.navigate(MainGraphDirections.actionLibraryTab())
    }

    fun togglePlay(v: View?) {
        try {
            HEDPlayerManager.shared.togglePlay()
        } catch (e: HEDApplication.HEDException) {
            handlePlayerErrors(e)
        }
    }
}
