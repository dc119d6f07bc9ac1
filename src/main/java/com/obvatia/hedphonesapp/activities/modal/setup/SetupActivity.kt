/*
 * Runs the multi-step setup flow inside a navigation host, where each screen change recomputes the
 * toolbar and tab state and the flags bound into the layout, such as whether continue, back and
 * skip are offered. Child screens report Bluetooth progress through the two listener interfaces,
 * and those callbacks, like the continue and skip buttons, end in finishSetup. finishSetup may
 * register the device through HEDAPIManager, then opens or returns to the dashboard. Back and
 * close actions first ask to cancel any live headset connection. Two intent extras, one saying the
 * screen came from settings and one skipping the Unity steps, shape the animations, the start
 * screen and the visible tabs.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.addOnKeyboardVisibilityChangedListener
import com.obvatia.hedphonesapp.custom.extensions.findNavControllerSafe
import com.obvatia.hedphonesapp.custom.extensions.hideKeyboard
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.views.Alert
import com.obvatia.hedphonesapp.databinding.ActivitySetupBinding
import com.obvatia.hedphonesapp.enums.SetupTab
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.google.gson.JsonObject
import timber.log.Timber

class SetupActivity : BaseActivity(), WifiPasswordFragment.WifiPasswordFragmentListener,
    BluetoothSetupFragment.BluetoothSetupFragmentListener {

    companion object {
        /**
         * Intent extra keys read once in onCreate; both default to false when absent.
         */
        const val SKIP_UNITY_SETUP = "skip_unit_setup"
        const val FROM_SETTING = "FROM_SETTINGS"
    }

    //region Properties
    private lateinit var binding: ActivitySetupBinding
    /**
     * Set by playVideoBackground; null means the background video is hidden.
     */
    var activeVideoResourceId: Int? = null
    private var fromSettings: Boolean = false
    private val navController by lazy { findNavControllerSafe(R.id.setup_nav_host_fragment) }
    private var shouldSkipUnitySetup = false
    /**
     * Set by onSkipClicked and cleared when navigation reaches a tab other than MusicSources;
     * while true, finishSetup does not save the device.
     */
    private var didSkipDeviceConnection = false
    //endregion

    //region Super Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromSettings = intent.getBooleanExtra(FROM_SETTING, false)
        if (fromSettings)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup)

        setToolbar(binding.toolbar)

        // Scales the video to fill the view and crops the overflow. Example: a 1920x1080 video
        // gives ratio 1.78; a 1080x1920 view gives maxScale 0.56, so scale is 3.16 and scaleX
        // stretches. Swap the two sizes and scale is 0.32, so scaleY becomes 3.16.
        binding.setupVideo.setOnPreparedListener { mp ->
            val ratio = mp.videoWidth.toFloat() / mp.videoHeight
            val maxScale = binding.setupVideo.width.toFloat() / binding.setupVideo.height

            val scale = ratio / maxScale

            if (scale >= 1f) {
                binding.setupVideo.scaleX = scale
            } else {
                binding.setupVideo.scaleY = 1f / scale
            }
        }

        if (fromSettings) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        }

        disableTabItemsClick()

        // Drops the third tab, so every later tab moves down one index before getTabAt uses
        // SetupTab values.
        binding.tabLayoutSetup.removeTabAt(2)
        shouldSkipUnitySetup = intent.getBooleanExtra(SKIP_UNITY_SETUP, false)

        if (shouldSkipUnitySetup)
            binding.tabLayoutSetup.visibility = View.GONE

        navController?.let { navController ->
            // custom set graph to allow skipping the initial Unity setup
            val navFlow = navController.navInflater.inflate(R.navigation.setup)
            // The graph is inflated here rather than from the layout so the start screen can be
            // swapped before setGraph runs.
            if (shouldSkipUnitySetup) navFlow.setStartDestination(R.id.sourcesSetupFragment)
            navController.setGraph(navFlow)
        }

        // Destinations where the skip button is offered.
        val canSkipScreens = mutableListOf(R.id.wifiNetworkFragment)

        navController?.addOnDestinationChangedListener { _, destination, _ ->
            // update tabs items when moving in graph
            SetupTab.fromDestination(destination)?.let {
                binding.tabLayoutSetup.getTabAt(it.value)?.select()
                // Leaving the music sources step undoes an earlier skip, so a later finish saves
                // the device again.
                if (it != SetupTab.MusicSources)
                    didSkipDeviceConnection = false
            }

            binding.imageHeadphone.visibility =
                if (destination.id == R.id.bluetoothClassicSetupFragment) View.VISIBLE
                else View.GONE

            binding.canContinue = listOf(
                R.id.sourcesSetupFragment,
                R.id.assistantSetupFragment,
            ).contains(destination.id)

            // Back is hidden when the Unity steps are skipped, because the sources screen is then
            // the start of the graph.
            binding.canGoBack = listOf(
                R.id.wifiNetworkFragment,
                R.id.sourcesSetupFragment,
                R.id.assistantSetupFragment,
            ).contains(destination.id) && !shouldSkipUnitySetup

            binding.canSkip = canSkipScreens.contains(destination.id)
            binding.canGoBackNested = listOf(
                R.id.wifiNameFragment,
                R.id.wifiPasswordFragment,
            ).contains(destination.id)

            binding.multipleDeviceMessageShown = destination.id == R.id.multipleDeviceMessageFragment

            binding.skipTitle = if (destination.id != R.id.bluetoothClassicSetupFragment
                && destination.id != R.id.bluetoothSetupFragment
                && destination.id != R.id.multipleDeviceMessageFragment
            ) getString(R.string.action_skip)
            else getString(R.string.action_skip_to_music)

            binding.buttonTitle = getString(R.string.action_finish_setup)
            // Hides the keyboard on every screen change so that it does not carry over to the next
            // screen.
            hideKeyboard()
        }

        addOnKeyboardVisibilityChangedListener({ isShown ->
            binding.isKeyboardVisible = isShown
            if (isShown)
                binding.executePendingBindings()     // apply the keyboard state to the layout right away
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        // The toolbar's home or close icon asks to cancel any live connection before leaving with
        // the reverse slide.
        if (item.itemId == android.R.id.home) {
            showConnectionCancelAlert {
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
            handled = true
        } else
            handled = super.onOptionsItemSelected(item)

        return handled
    }

    override fun refreshValues() {}
    //endregion

    //region Custom Methods Internal
    private fun isOnWifiScreen(): Boolean {
        // Returns true only when the current destination is the wifi graph itself or one of its
        // direct children; deeper nesting, or a missing controller, gives false.
        navController?.currentDestination?.let { currentNavDestination ->
            if (currentNavDestination.id == R.id.wifiGraph)
                return true

            currentNavDestination.parent?.let { currentNavDestinationParent ->
                if (currentNavDestinationParent.id == R.id.wifiGraph)
                    return true
            }
        }
        return false
    }

    /**
     * Passing null hides the video. Each call replaces the completion listener, so only the latest
     * onCompletion runs.
     */
    fun playVideoBackground(resourceId: Int? = null, onCompletion: (() -> Unit)? = null) {
        activeVideoResourceId = resourceId

        if (resourceId == null)
            binding.setupVideo.visibility = View.GONE
        else {
            binding.setupVideo.visibility = View.VISIBLE
            val uri = Uri.parse("android.resource://" + packageName + "/" + resourceId)
            binding.setupVideo.setVideoURI(uri)
            // AUDIOFOCUS_NONE keeps the silent background clip from taking audio focus from other
            // playback.
            binding.setupVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
            binding.setupVideo.start()
            binding.setupVideo.setOnCompletionListener {
                onCompletion?.invoke()
            }
        }
    }

    /**
     *  this action disables the touch events to the user user can't perform an action on the
     *  tabs.
     */
    private fun disableTabItemsClick() =
        binding.tabLayoutSetup.touchables.forEach { it.isEnabled = false }

    /**
     * Clicks are ignored on any destination other than the sources and assistant screens.
     */
    fun onContinueClicked(v: View) {
        // With a headset connected, the sources step goes on to the assistant step, which ends setup.
        when (navController?.currentDestination?.id) {
            R.id.sourcesSetupFragment -> if (HEDBluetoothManager.shared.isDeviceConnected())
                navController?.navigate(SourcesSetupFragmentDirections.actionSourcesSetupFragmentToAssistantSetupFragment())
            else finishSetup()
            R.id.assistantSetupFragment -> finishSetup()
        }
    }

    private fun finishSetup() {
        // No save when the Unity steps were skipped or the user skipped the device connection.
        if (!shouldSkipUnitySetup && !didSkipDeviceConnection)
            saveDevice()

        // Navigation does not wait for the save request; its result only arrives later in the
        // listener.
        goToDashboard()
    }

    private fun saveDevice() {
        // On success the device list is fetched again; a failure is only logged and does not stop
        // setup from finishing.
        HEDAPIManager.shared.addNewDevice(object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                HEDAPIManager.shared.getDevices()
            }

            override fun onFail(e: Exception) {
                Timber.e(e, "error saving device to profile")
            }
        })
    }

    private fun goToDashboard() {
        // When opened from settings, the caller's screen is already below this one, so only
        // RESULT_OK is returned; otherwise MainActivity is started first.
        if (!fromSettings)
            startActivity(Intent(this, MainActivity::class.java))

        setResult(RESULT_OK)
        finish()
    }

    private fun showConnectionCancelAlert(onProceed: () -> Unit) {
        // Asks only while a headset is connected: "yes" cancels the connection and then runs
        // onProceed. With no connection, onProceed runs right away.
        if (HEDBluetoothManager.shared.isDeviceConnected()) Alert(
            context = this,
            title = getString(R.string.unity_setup),
            message = getString(R.string.setup_cancel),
            positiveButtonText = getString(R.string.action_yes),
            positiveOnClick = {
                HEDBluetoothManager.shared.cancelConnection()
                onProceed()
            },
            negativeButtonText = getString(R.string.cancel)
        ) else onProceed()
    }

    //endregion

    //region User Actions
    fun onSkipClicked(v: View) {
        // A skip from a wifi screen is not counted as skipping the device, so finishSetup still
        // saves it.
        didSkipDeviceConnection = !isOnWifiScreen()
        finishSetup()
    }

    fun onBackClicked(v: View) {
        onBackPressed()
    }
    //endregion

    //region BluetoothSetupFragmentListener Implementation
    override fun onConnectionEstablished() {
        // Finishes only when the connection arrives while a wifi screen is showing; elsewhere it
        // is ignored.
        if (isOnWifiScreen())
            finishSetup()
    }
    //endregion

    //region BluetoothSetupFragmentListener Implementation
    override fun onBluetoothConnectionComplete() {
        // Stops the video, then finishes at once if the headset already reports a wifi network.
        this.playVideoBackground(null)

        if (HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
            finishSetup()
        } else {
            // Wifi state is read again here, picking the sources screen if it now reports
            // connected and the wifi graph otherwise.
            navController?.navigate(
                if (HEDBluetoothManager.shared.isWiFiConnectedToNetwork()) {
                    BluetoothSetupFragmentDirections.actionGlobalSourcesSetupFragment()
                } else {
                    BluetoothSetupFragmentDirections.actionBluetoothSetupFragmentToWifiGraph()
                }
            )
        }
    }
    //endregion

    //region Activity Result Handler
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // navigateUp returns false at the graph's start screen, which falls through to the
        // confirm-and-leave branch.
        if (navController?.navigateUp() == true) {
            if (isOnWifiScreen() && HEDBluetoothManager.shared.isWiFiConnectedToNetwork())
                // Pops a second time so that the wifi screens are passed over when wifi is already
                // connected.
                navController?.navigateUp()

            // Returning to a Bluetooth pairing screen drops the connection in progress so pairing
            // can start again.
            navController?.currentDestination?.id?.let { destinationId ->
                if (destinationId == R.id.bluetoothClassicSetupFragment
                    || destinationId == R.id.bluetoothSetupFragment
                    || destinationId == R.id.multipleDeviceMessageFragment
                ) HEDBluetoothManager.shared.cancelConnection()
            }
        } else {
            showConnectionCancelAlert {
                super.onBackPressed()

                // The reverse slide matches the opening animation, which was used only when the
                // screen came from settings.
                if (fromSettings)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "super.onActivityResult(requestCode, resultCode, data)",
            "androidx.appcompat.app.AppCompatActivity"
        )
    )
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragments = supportFragmentManager.fragments
        // Passes each result to every child of the nav host, but only when the first fragment is a
        // NavHostFragment.
        fragments.firstOrNull()?.let {
            if (it is NavHostFragment) {
                it.childFragmentManager?.fragments?.forEach { childFragment ->
                    childFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops BLE scanning whenever the activity is no longer in the foreground.
        HEDBluetoothManager.shared.stopScanningBLE()
    }
    //endregion
}
