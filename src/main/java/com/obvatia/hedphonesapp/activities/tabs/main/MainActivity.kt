/*
 * Hosts the app's tabbed navigation and keeps trying to reach the user's headphones while the
 * screen is in front. onCreate links the toolbar to the navigation controller and resets the
 * toolbar extras on every destination change. It also tracks keyboard visibility from the window
 * insets and listens for profile picture changes. Between onResume and onPause, receivers react to
 * the adapter turning on and to device connections, and scanForDevice starts an auto-connect only
 * when it is enabled and no device is connected or connecting. The receivers set up in
 * registerReceivers retry that scan after disconnects, after failures, and with a delay after a
 * scan cycle ends, while incoming intents become chains of navigate calls.
 */
package com.obvatia.hedphonesapp.activities.tabs.main

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.amazon.identity.auth.device.api.workflow.RequestContext
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.LibraryGraphDirections
import com.obvatia.hedphonesapp.MainGraphDirections
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.activities.modal.dashboard.DashboardFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.mesh.fragments.MeshChatListFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.mesh.fragments.MeshJoinedFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.player.PlayerActivity
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsAboutFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.settings.fragments.SettingsFragmentDirections
import com.obvatia.hedphonesapp.activities.modal.setup.SourcesFragment
import com.obvatia.hedphonesapp.custom.activities.BaseActivity
import com.obvatia.hedphonesapp.custom.extensions.findNavControllerSafe
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.hideKeyboard
import com.obvatia.hedphonesapp.custom.extensions.setToolbar
import com.obvatia.hedphonesapp.custom.objects.PreScanChecksHelper
import com.obvatia.hedphonesapp.custom.views.Tooltip
import com.obvatia.hedphonesapp.databinding.ActivityMainBinding
import com.obvatia.hedphonesapp.enums.BottomTab
import com.obvatia.hedphonesapp.managers.Assistants.AlexaAssistant
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManagerObserver
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.UserProfile
import io.realm.ObjectChangeSet
import io.realm.Realm
import io.realm.kotlin.addChangeListener
import java.util.Date
import timber.log.Timber

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Delay before rescanning after the manager reports a finished scan cycle. It is used only
         * when the user has at least one saved device.
         */
        private const val SCAN_DELAY_MS = 5000L

        private const val RESUME_PLAYBACK_WINDOW_MS = 3000L
        const val PREFERENCE_NIGHT_MODE = "preferenceNightMode"
        const val PREFERENCE_RESUME_PLAYBACK = "resumePlayback"
        const val PREFERENCE_RESUME_PLAYBACK_TIMESTAMP = "resumePlaybackTimestamp"

        /**
         * Boolean intent extras read in onNewIntent. If both are true, the settings request wins
         * because it is checked first.
         */
        const val OPEN_SETTINGS_REQUEST = "openSettings"
        const val OPEN_OTA_REQUEST = "openOta"
        /**
         * Request code passed by showPlayer and matched in onActivityResult before any player
         * result is acted on.
         */
        private const val PLAYER_REQUEST = 1
    }

    /**
     * Incremented each time scanForDevice gets past the pre-scan checks and reset to 0 by a
     * DidConnectToDevice broadcast, so it counts the attempts since the last connection.
     */
    var scanAttempts = 0
        private set

    lateinit var alexaAssistant: AlexaAssistant

    /**
     * Registered in onResume and unregistered in onPause. Only a change to STATE_ON starts a scan;
     * other states, or ERROR when the extra is missing, are ignored.
     */
    private val btReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_ON) {
                    scanForDevice()
                }
            }
        }
    }

    private var appReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is matched against enum constant names, so an action with no matching
            // constant gives null and falls into the empty else branch.
            when (enumValues<HEDApplicationObserver.HEDApplicationNotifications>().find { it.name == intent.action }) {
                HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest -> refreshBottomPlayer()
                else -> {
                }
            }
        }

    }

    private val bleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // DidUpdateBLEValue is also subscribed in onResume, but it lands in the else branch
            // and does nothing here.
            when (enumValues<HEDBluetoothManagerObserver.HEDBluetoothNotifications>().find { it.name == intent.action }) {
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice -> {
                    checkSoftwareUpdate()

                    // Zeroing after a connection means the next disconnect starts counting scan
                    // attempts from 1 again.
                    scanAttempts = 0
                }
                else -> {

                }
            }
        }
    }


    /**
     * scanForDevice hands its scan step to this helper as a callback instead of scanning directly.
     */
    private val preScanHelper = PreScanChecksHelper(this)


    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The keyboard counts as visible when the system bottom inset is larger than the stable
        // one. For example, 900 px against a 126 px navigation bar is visible, and equal values
        // are hidden.
        window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
            binding.isKeyboardVisible =
                windowInsets.systemWindowInsetBottom > windowInsets.stableInsetBottom

            // Flushes pending bindings and relayouts at once, so views bound to isKeyboardVisible
            // change in the same pass as the keyboard.
            if (binding.isKeyboardVisible) {
                binding.executePendingBindings()
                binding.root.requestLayout()
            }

            // The insets passed on have their top set to 0, so the views below add no padding for
            // the status bar. Left, right and bottom stay as the system gave them.
            view.onApplyWindowInsets(windowInsets.replaceSystemWindowInsets(
                windowInsets.systemWindowInsetLeft,
                0,
                windowInsets.systemWindowInsetRight,
                windowInsets.systemWindowInsetBottom
            ))
        }

        setToolbar(binding.mainToolbar.toolbar)
        // When no controller is found, this whole block is skipped, leaving the toolbar without Up
        // handling and the bottom tab without syncing. The four IDs are top-level destinations, so
        // the toolbar shows no Up arrow on them.
        findNavControllerSafe(R.id.nav_host_fragment)?.let { navController ->
            binding.mainToolbar.toolbar.setupWithNavController(
                navController,
                AppBarConfiguration.Builder(
                    R.id.dashboardFragment,
                    R.id.librarySourcesFragment,
                    R.id.searchFragment,
                    R.id.settingsFragment
                )
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            )

            // Runs on every destination change. It selects the bottom tab only when BottomTab maps
            // the destination, then hides picture, logo and filter and clears the title, so
            // nothing from the previous screen carries over.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                BottomTab.forDestination(destination)?.let {
                    binding.bottomTab.setSelectedTab(it)
                }

                showProfilePicture(false)
                setToolbar(binding.mainToolbar.toolbar)
                showToolbarLogo(false)
                showFilterButton(false)
                setToolbarTitle("")

                // Removes any decor-view callbacks posted with this token, so a pending gradient
                // change cannot repaint the background after it is reset below.
                getWindow().getDecorView().getHandler()
                    ?.removeCallbacksAndMessages("GRADIENT_TRANSITION_TOKEN")
                getWindow().getDecorView()
                    .setBackgroundResource(R.drawable.background_app)
                hideKeyboard()
            }
        }
        // The assistant is created here because onResume calls alexaAssistant.onResume and needs
        // it initialised.
        val requestContext: RequestContext = RequestContext.create(this)
        alexaAssistant = AlexaAssistant(requestContext)

        showTooltip()

        // Stamps the current time into pictureLastUpdated inside a transaction on the default
        // Realm. use closes the instance afterwards, and with no signed-in user nothing is
        // written.
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                hedApplication.user.me?.pictureLastUpdated = Date()
            }
        }

        hedApplication.user.me?.apply {
            // Holding the object in a field keeps it reachable for as long as the change listener
            // below stays attached.
            userProfile = this
            addChangeListener { profile: UserProfile, changeSet: ObjectChangeSet? ->
                if (changeSet?.isFieldChanged("pictureLastUpdated") == true) {
                    binding.mainToolbar.setImageDateModified(profile.pictureLastUpdated)
                }
            }
        }
        hedApplication.initCurrentUserData()
        connectToMediaService()

        // Observed with this activity as lifecycle owner, so each wLanStatus emission reruns
        // checkSoftwareUpdate only while the activity is started.
        HEDBluetoothManager.shared.wLanStatus.observe(this) {
            checkSoftwareUpdate()
        }
    }

    private fun showTooltipAbove() {
        Tooltip(
            this,
            R.layout.view_tooltip,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            yOffset = -resources.getDimensionPixelSize(R.dimen.bottom_player_gradient_height),
            anchorView = binding.playerView.root

        ).showAbove()
    }

    fun showTooltip() {

    }

    fun showToolbarLogo(show: Boolean) {
        binding.mainToolbar.setShowLogo(show)
        // Showing the logo clears the title so both are not shown together; hiding it leaves the
        // title as it was.
        if (show) {
            setToolbarTitle("")
        }
    }

    fun setToolbarTitle(title: String?) {
        binding.mainToolbar.setTitle(title)
    }

    fun showProfilePicture(show: Boolean) {
        binding.mainToolbar.setShowProfilePicture(show)
        // Only when showing does it load the picture URI and pass on the last-updated date, which
        // may be null. Hiding just toggles visibility.
        if (show) {
            hedApplication.user.me?.let { me ->
                binding.mainToolbar.setProfilePicture(Uri.parse(me.picture ?: ""))
            }

            hedApplication.user.me?.pictureLastUpdated.also { modifedDate ->
                binding.mainToolbar.setImageDateModified(modifedDate)
            }
        }
    }

    fun showFilterButton(
        show: Boolean,
        provider: Common.Provider? = null,
        onClick: (() -> Unit)? = null
    ) {
        // The filter can only appear for the one provider matched here; any other provider,
        // including the default null, hides it whatever show is. Each call replaces the click
        // listener, and a null onClick makes clicks do nothing.
        when (provider) {
            Common.Provider.Qobuz -> {
                binding.mainToolbar.setShowFilter(show)
                binding.mainToolbar.filterButton.setOnClickListener { onClick?.invoke() }
            }
            else -> binding.mainToolbar.setShowFilter(false)
        }
    }

    private var userProfile: UserProfile? = null

    var enableAutoConnect = true
        set(value) {
            // Acts only on a real change. Switching from false to true scans at once; switching to
            // false starts nothing and only makes later scanForDevice calls return early.
            if (field != value) {
                field = value

                if (value) {
                    scanForDevice()
                }
            }
        }

    /**
     * Handles a pending notification, starts a scan, then registers three receivers. onPause
     * undoes each registration in turn.
     */
    override fun onResume() {
        super.onResume()

        alexaAssistant.onResume()

        // Uses the activity's current intent; the extras are removed once handled, so a later
        // resume does not navigate again.
        checkIfNotificationPress()

        scanForDevice()

        this.registerReceiver(btReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        HEDApplicationObserver.addObserverForApplication(
            context = this,
            receiver = appReceiver,
            notifications = listOf(
                HEDApplicationObserver.HEDApplicationNotifications.DidUpdateSongRequest
            )
        )

        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context = this,
            receiver = bleReceiver,
            notifications = listOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidConnectToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidUpdateBLEValue
            )
        )
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent?.getBooleanExtra(OPEN_SETTINGS_REQUEST, false) == true) {
            showSettings(null)
        } else if (intent?.getBooleanExtra(OPEN_OTA_REQUEST, false) == true) {
            // Three navigate calls in a row, through settings and about to update, so Back walks
            // back through the settings screens.
            val navController = this.findNavController(R.id.nav_host_fragment)
            navController.navigate(MainGraphDirections.actionSettingsTab())
            navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToSettingsAboutFragment())
            navController.navigate(SettingsAboutFragmentDirections.actionSettingsAboutFragmentToSettingsUpdateFragment())

        } else {
            // Any other new intent is checked as a possible mesh notification and passed on
            // explicitly, because this.intent still holds the launching one.
            checkIfNotificationPress(intent)
        }
    }

    fun checkIfNotificationPress(intent: Intent? = null) {
        val newIntent = intent ?: this.intent
        val userId = newIntent.getIntExtra(MESH_NOTIFICATION_SENDER, 0)

        // A sender of 0, which is also the value when the extra is missing, means the intent did
        // not come from a notification.
        if (userId != 0) {
            val chatId = newIntent.getIntExtra(MESH_NOTIFICATION_RECEIVER, 0)
            // The extras are cleared before navigating, so the same intent cannot trigger this
            // chain a second time.
            newIntent.removeExtra(MESH_NOTIFICATION_SENDER)
            newIntent.removeExtra(MESH_NOTIFICATION_RECEIVER)

            // Opens the dashboard tab, the joined mesh and the chat list in order, so Back returns
            // through them.
            val navController = this.findNavController(R.id.nav_host_fragment)
            navController.navigate(MainGraphDirections.actionDashboardTab())
            navController.navigate(DashboardFragmentDirections.actionDashboardFragmentToMeshJoinedFragment())
            navController.navigate(MeshJoinedFragmentDirections.actionMeshJoinedFragmentToMeshChatListFragment())

            hedApplication.currentMesh?.let { currentMesh ->
                // Direct chats match on the sender; the group chat matches when no receiver is given
                val chat = currentMesh.getMeshChatHistories().firstOrNull { it ->
                    if (!it.isGroupMessage) {
                        it.userList.any { userId == it.id }
                    } else chatId == 0
                }
                if (chat != null) {
                    navController.navigate(
                        MeshChatListFragmentDirections.actionMeshChatListFragmentToMeshChatFragment(
                            chat.encode()
                        )
                    )
                }
            }

        }

    }


    fun refreshBottomPlayer() {

    }

    override fun refreshValues() {

    }

    /**
     * Stopping BLE scanning here keeps a scan started in onResume from running while the activity
     * is paused.
     */
    override fun onPause() {
        super.onPause()

        unregisterReceiver(btReceiver)

        HEDBluetoothManager.shared.stopScanningBLE()

        HEDApplicationObserver.removeObserverForApplication(context = this, receiver = appReceiver)
        HEDBluetoothManagerObserver.removeObserverForBluetoothManager(
            context = this,
            receiver = bleReceiver
        )
    }

    private fun scanForDevice() {
        // Returns early when auto-connect is off, a device is connected or a connection is already
        // underway. Many paths call this, so the guard is what keeps repeated triggers from
        // stacking scans.
        if (enableAutoConnect && !HEDBluetoothManager.shared.isDeviceConnected() && !HEDBluetoothManager.shared.isConnecting) {
            preScanHelper.checkScanRequirements {
                // Inside the helper's callback, any running scan is stopped before the counter is
                // raised and autoConnect is given the user's saved devices.
                HEDBluetoothManager.shared.stopScanningBLE()
                scanAttempts += 1

                HEDBluetoothManager.shared.autoConnect(hedApplication.user.devices)
            }
        }
    }

    fun showProfile(v: View) {
        // When logged out, loginRegister opens sign-in; when logged in, the profile opens through
        // the dashboard's navigation action.
        if (!hedApplication.isLoggedIn) {
            loginRegister()
        } else {

            findNavController(R.id.nav_host_fragment).navigate(DashboardFragmentDirections.actionDashboardFragmentToProfileFragment())
        }
    }

    private fun loginRegister() {
        // From showProfile this is only reached while logged out, so the logout branch does not
        // run on that path.
        if (hedApplication.isLoggedIn) {
            hedApplication.logout()
        } else {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    /** The mini player opens the player, which may answer with the library to open. */
    fun showPlayer(v: View) {
        startActivityForResult(Intent(this, PlayerActivity::class.java), PLAYER_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Player results are acted on only for PLAYER_REQUEST. OPEN_LIBRARY shows the library, and
        // OPEN_LIBRARY_SOURCE shows it and then puts the sources screen on top.
        if (requestCode == PLAYER_REQUEST && (resultCode == PlayerActivity.OPEN_LIBRARY || resultCode == PlayerActivity.OPEN_LIBRARY_SOURCE)) {
            showLibrary(v = null)
            if (resultCode == PlayerActivity.OPEN_LIBRARY_SOURCE) findNavController(R.id.nav_host_fragment).navigate(LibraryGraphDirections.actionSourcesFragment())
        }

        // Every result, whatever its request code, is also forwarded to the first SourcesFragment
        // among the nav host's children, if one exists.
        val currentFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull { it is SourcesFragment }
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun registerReceivers() {
        // super runs first, then this method assigns bluetoothReceiver and applicationReceiver and
        // subscribes them to their notifications.
        super.registerReceivers()

        bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.tag("HED-Notifications")
                    .v("Got broadcast $intent with extras ${intent.extras}")

                when (enumValues<HEDBluetoothManagerObserver.HEDBluetoothNotifications>().find { it.name == intent.action }) {
                    // A disconnect or a failed connection tries a scan right away; scanForDevice's
                    // guard stops it if auto-connect is off or another connection is underway.
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE,
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBT,
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidFailConnectingBLEToDevice -> {

                        this@MainActivity.scanForDevice()
                    }
                    HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidEndScanCycle -> {

                        // The guard is checked again when the delayed call runs. For example, if a
                        // device connects within the 5000 ms, the later call does not scan.
                        if (hedApplication.user.devices.isNotEmpty()) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                {
                                    this@MainActivity.scanForDevice()
                                },
                                SCAN_DELAY_MS
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        HEDBluetoothManagerObserver.addObserverForBluetoothManager(
            context = this,
            receiver = bluetoothReceiver,
            notifications = ArrayList(listOf(
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBT,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidDisconnectBLE,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidFailConnectingBLEToDevice,
                HEDBluetoothManagerObserver.HEDBluetoothNotifications.DidEndScanCycle
            ))
        )

        applicationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.v("Got broadcast $intent")

                when (enumValues<HEDApplicationObserver.HEDApplicationNotifications>().find { it.name == intent.action }) {
                    // With no device connected, newly loaded devices start a scan. DidLogin,
                    // DidLogout and DidLoadSessions are subscribed below but fall into the else
                    // branch.
                    HEDApplicationObserver.HEDApplicationNotifications.DidLoadDevices -> {
                        if (!HEDBluetoothManager.shared.isDeviceConnected()) {
                            this@MainActivity.scanForDevice()
                        }
                    }
                    HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong -> {
                    }
                    else -> {
                    }
                }
            }
        }

        HEDApplicationObserver.addObserverForApplication(
            context = this,
            receiver = applicationReceiver,
            notifications = ArrayList(listOf(
                HEDApplicationObserver.HEDApplicationNotifications.DidLogin,
                HEDApplicationObserver.HEDApplicationNotifications.DidLogout,
                HEDApplicationObserver.HEDApplicationNotifications.DidLoadSessions,
                HEDApplicationObserver.HEDApplicationNotifications.DidLoadDevices,
                HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong
            ))
        )
    }
}
