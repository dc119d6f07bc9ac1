/*
 * Lets the user switch streaming between Bluetooth and Wi-Fi ("full fi") and, when the current
 * provider is Qobuz, choose a playback format. Both choices are first held in `fullFiEnabled` and
 * the adapter's `selectedFormat`, while the stored values stay in the user object and the Qobuz
 * provider. `onBackPressed` compares the held values with the stored ones, checks that the device
 * is connected, may show a low-quality warning, and then calls `applySettingsAndExit`. When Wi-Fi
 * is requested but no renderer is connected, that method restarts the control point, observes its
 * connection state and posts a timeout on `handler`. `applyFullFi` sends the route, and
 * `applyAudioQuality` writes the format and restarts Bluetooth playback.
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.lifecycleScope
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.adapters.AudioQualityToggleAdapter
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.extensions.showReadPhoneStatePermissionDialog
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.ActivityFullfiAndAudioqualityBinding
import com.obvatia.hedphonesapp.enums.AudioRoute
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.API.HEDGRPCAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.QobuzProvider
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.upnp.HEDControlPointManager
import com.obvatia.hedphonesapp.model.common.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Milliseconds to wait for a renderer before showing the timeout error: 10000 is 10 seconds.
 */
private const val UPNP_SEARCH_TIMEOUT = 10000L

class FullFiAndAudioQualityActivity: BaseActivity() {

    private lateinit var binding: ActivityFullfiAndAudioqualityBinding
    /**
     * The adapter calls `audioQualitySelected` on each pick, and its `selectedFormat` keeps the
     * held choice until it is applied.
     */
    private val listAdapter = AudioQualityToggleAdapter(::audioQualitySelected)
    /**
     * Held Wi-Fi streaming choice; it can differ from `user.isWifiStreamingEnabled` until
     * `applyFullFi` sends the new route.
     */
    val fullFiEnabled = ObservableBoolean()

    /**
     * Runs only the renderer timeout; it is cleared on connection, on timeout and in `onDestroy`.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullfi_and_audioquality)

        // Check if full fi mode is enabled
        fullFiEnabled.set(hedApplication.user.isWifiStreamingEnabled)
        // The layout gets the observable itself, so the layout and the callback below share one
        // value.
        binding.fullFidelityEnabled = fullFiEnabled

        // Have to check if audio quality options are supported
        if (HEDPlayerManager.shared.currentProvider == Common.Provider.Qobuz) {
            // Set only for Qobuz; otherwise it stays unset, so the `== true` check in
            // `onBackPressed` fails and no quality warning is shown.
            binding.isSupported = true
            // Starting from the stored format means nothing counts as changed until the user picks
            // another.
            listAdapter.selectedFormat = HEDLibraryManager.shared.qobuzProvider.playbackFormat
        }

        this.setToolbar(R.drawable.ic_chevron_down, false)

        val recyclerView = binding.recyclerViewAudioQualitySettings

        recyclerView.setHasFixedSize(true)
        // With no item animator, selection changes redraw without animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = listAdapter

        // ObservableBoolean notifies only on a real change, so resetting to the stored value fires
        // this once more. If that stored value is true, the Wi-Fi checks below run again.
        fullFiEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only reset the value if it's different than the stored value
                if (fullFiEnabled.get() != hedApplication.user.isWifiStreamingEnabled && !HEDBluetoothManager.shared.isDeviceConnected()) {
                    // A change away from the stored value with the device disconnected is reverted
                    // when the popup is dismissed.
                    displayDeviceDisconnectedPopup {
                        fullFiEnabled.set(hedApplication.user.isWifiStreamingEnabled)
                    }
                }
                else if (fullFiEnabled.get()) {
                    // Turning Wi-Fi on without a network shows an alert; Cancel turns the choice
                    // back off.
                    if (!HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                        val title = getString(R.string.important)
                        val message = getString(R.string.wifi_streaming_connection_required)
                        val positiveButtonLabel = getString(R.string.action_connect_wifi)
                        val negativeButtonLabel = getString(R.string.cancel)

                        Alert(
                            this@FullFiAndAudioQualityActivity,
                            title,
                            message,
                            positiveButtonText = positiveButtonLabel,
                            positiveOnClick = { showWifiSettings() },
                            negativeButtonText = negativeButtonLabel,
                            negativeOnClick = { fullFiEnabled.set(false) }
                        )
                    }
                    else if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        // The empty callback leaves the switch on whatever the user answers.
                        showReadPhoneStatePermissionDialog { }
                    }
                }
            }
        })
    }

    /*********************************************************************************************
     * Audio Quality Option Selected
     *********************************************************************************************/

    private fun audioQualitySelected(format: QobuzProvider.TrackFormat) {
        // A differing pick while disconnected is rolled back to the stored format on dismiss;
        // otherwise the pick simply stays held.
        if (format != HEDLibraryManager.shared.qobuzProvider.playbackFormat && !HEDBluetoothManager.shared.isDeviceConnected()) {
            displayDeviceDisconnectedPopup { listAdapter.selectedFormat = HEDLibraryManager.shared.qobuzProvider.playbackFormat }
        }
    }

    /*********************************************************************************************
     * Apply Audio Setting
     *********************************************************************************************/

    private fun applyFullFi() {
        // Example: stored false and held true sends `AudioRoute.WIFI`; equal values send nothing.
        if (fullFiEnabled.get() == hedApplication.user.isWifiStreamingEnabled) return
        val audioRoute = if (fullFiEnabled.get()) AudioRoute.WIFI else AudioRoute.BLUETOOTH

        // The lambda shows the error message for the requested route. It runs on the main
        // dispatcher inside the lifecycle scope so it can touch the UI.
        HEDGRPCAPIManager.shared.sendCurrentAudioRoute(audioRoute) {
            lifecycleScope.launch(Dispatchers.Main) {
                val errorCode = if (audioRoute == AudioRoute.WIFI) R.string.wifi_streaming_switch_error else R.string.bt_streaming_switch_error
                this@FullFiAndAudioQualityActivity.showCancelableMessage(errorCode)
            }
        }
    }

    private fun applyAudioQuality() {
        // If nothing is selected while a format is stored, the values differ but the `?: return`
        // below still writes nothing.
        if (HEDLibraryManager.shared.qobuzProvider.playbackFormat == listAdapter.selectedFormat) return

        HEDLibraryManager.shared.qobuzProvider.playbackFormat = listAdapter.selectedFormat ?: return

        // Only playback over Bluetooth is paused, marked not ready and restarted so the new format
        // is loaded; under Wi-Fi routing only the broadcast below happens.
        if (HEDPlayerManager.shared.isPlaying && !fullFiEnabled.get()) {
            HEDPlayerManager.shared.pause()
            HEDPlayerManager.shared.readyToPlay = false
            HEDPlayerManager.shared.playCurrent()
        }

        // Sent after every format write, whether or not anything was playing.
        HEDApplication.broadcast(HEDPlayerNotifications.DidChangeQuality.toString(), this)
    }

    /*********************************************************************************************
     * General Alert Functions
     *********************************************************************************************/

    private fun displayDeviceDisconnectedPopup(dismissListener: () -> Unit) {
        // Callers pass a dismiss action that reverts a held value or leaves the screen.
        val title = getString(R.string.unity_not_found)
        val message = getString(R.string.turn_unity_on)
        val positiveButtonLabel = getString(R.string.action_dismiss)

        Alert(
            this,
            title,
            message,
            positiveButtonText = positiveButtonLabel
        ).setOnDismiss(dismissListener)
    }

    /**
     * Both buttons apply and exit; the positive one first turns the held Wi-Fi choice on, which
     * also fires the property callback.
     */
    private fun displayAudioQualityPopup() {
        val title = getString(R.string.information)
        val message = getString(R.string.audio_quality_low_warning)
        val positiveButtonLabel = getString(R.string.enable_full_fi)
        val negativeButtonLabel = getString(R.string.use_bluetooth)

        Alert(
            this,
            title,
            message,
            positiveButtonText = positiveButtonLabel,
            positiveOnClick = {
                fullFiEnabled.set(true)
                applySettingsAndExit()
            },
            negativeButtonText = negativeButtonLabel,
            negativeOnClick = {
                applySettingsAndExit()
            }
        )
    }

    private fun applySettingsAndExit() {
        // Waits only when Wi-Fi is requested and no renderer is connected. `loading` makes
        // `onBackPressed` return early meanwhile.
        if (fullFiEnabled.get() && !HEDControlPointManager.shared.isRendererConnected) {
            binding.loading = true

            // Bound to this activity's lifecycle. A true value cancels the timeout, applies both
            // settings and leaves through the base class, skipping this class's back checks.
            HEDControlPointManager.shared.connectionState.observe(this) { isConnected ->
                if (isConnected) {
                    // Make sure we don't kick off the error task
                    handler.removeCallbacksAndMessages(null)

                    applyFullFi()
                    applyAudioQuality()
                    super.onBackPressed()
                }
            }

            HEDControlPointManager.shared.restart()
            // Posted after the restart; if no connection arrives within `UPNP_SEARCH_TIMEOUT`, the
            // error path runs.
            handler.postDelayed({ showFullFiConnectionError() }, UPNP_SEARCH_TIMEOUT)
        }
        else {
            applyFullFi()
            applyAudioQuality()
            super.onBackPressed()
        }
    }

    /**
     * Stops waiting and drops the observer so a late connection can't exit the screen.
     */
    private fun showFullFiConnectionError() {
        binding.loading = false
        HEDControlPointManager.shared.connectionState.removeObservers(this)

        // If a renderer connected just at the timeout, re-entering takes the direct-apply branch
        // because `isRendererConnected` is now true.
        if (HEDControlPointManager.shared.isRendererConnected) {
            applySettingsAndExit()
            return
        }

        // Falls back to Bluetooth and keeps the user on this screen with the alert.
        fullFiEnabled.set(false)

        val title = getString(R.string.full_fi_upnp_timeout_title)
        val message = getString(R.string.full_fi_upnp_timeout_message)
        val positiveButtonLabel = getString(R.string.action_connect_wifi)
        val negativeButtonLabel = getString(R.string.cancel)

        Alert(
            this,
            title,
            message,
            positiveButtonText = positiveButtonLabel,
            positiveOnClick = { showWifiSettings() },
            negativeButtonText = negativeButtonLabel
        )
    }

    /*********************************************************************************************
     * Lifecycle Events
     *********************************************************************************************/

    override fun refreshValues() {
    }

    override fun onDestroy() {
        // Drops a pending timeout so it can't touch the binding after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /*********************************************************************************************
     * Overrides
     *********************************************************************************************/

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow goes through the same compare-and-apply logic as the back
                // button.
                onBackPressed()
                true
            }
            R.id.connection_status -> {
                showWifiSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.connection_status_menu, menu)
        return true
    }

    override fun onBackPressed() {
        // Do nothing if the view is loading
        if (binding.loading) return

        // Held values against stored ones; either difference counts as a change.
        val audioQualityChanged = (listAdapter.selectedFormat != HEDLibraryManager.shared.qobuzProvider.playbackFormat)
        val fullFiChanged = hedApplication.user.isWifiStreamingEnabled != fullFiEnabled.get()

        // Only display warning or apply the setting if a change occurred
        if (audioQualityChanged || fullFiChanged) {
            // Only allow setting changes if the device is connected
            if (HEDBluetoothManager.shared.isDeviceConnected()) {
                // Example: Qobuz, Wi-Fi off and a format other than `MP3_320` selected shows the
                // warning; choosing `MP3_320` applies directly.
                if (binding.isSupported == true && !fullFiEnabled.get() && (fullFiChanged || audioQualityChanged) && listAdapter.selectedFormat != QobuzProvider.TrackFormat.MP3_320) {
                    displayAudioQualityPopup()
                }
                else {
                    applySettingsAndExit()
                }
            }
            else {
                // Leaving while disconnected discards the held changes after the popup is
                // dismissed.
                displayDeviceDisconnectedPopup { super.onBackPressed() }
            }
        }
        else {
            // Even with no change, if Wi-Fi streaming is on and no renderer is connected, this
            // waits for a renderer.
            applySettingsAndExit()
        }
    }

    override fun finish() {
        super.finish()
        // Every close of this screen plays the slide-out animation.
        overridePendingTransition(R.anim.nothing, R.anim.player_slide_out)
    }
}
