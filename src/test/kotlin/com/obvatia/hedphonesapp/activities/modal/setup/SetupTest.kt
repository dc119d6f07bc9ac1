/*
 * Runs the setup wizard against the headset and the backend. Before each test, Play services is
 * given a last phone location and a geocoder that knows two places. Tests enter the wizard either
 * from the priming screen after a fresh sign-in, which finishes by starting MainActivity, or
 * straight with FROM_SETTING, which finishes with RESULT_OK and starts nothing. Extension helpers
 * read the current navigation destination and its fragment's view, so each test can wait for a
 * screen and tap inside it. The steps run in this order: Classic Bluetooth, BLE, Wi-Fi list, then
 * password or hidden name. The sources and assistant screens come after the Wi-Fi steps.
 */
package com.obvatia.hedphonesapp.activities.modal.setup

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.library.MediaServersActivity
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.adapters.HeadphoneDevicesAdapter
import com.obvatia.hedphonesapp.adapters.SourcesAdapter
import com.obvatia.hedphonesapp.adapters.SourcesItem
import com.obvatia.hedphonesapp.custom.activities.OAuthActivity
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Common.Provider
import gms.PlayServicesStandIn
import headset.HeadsetStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/**
 * The qualifiers fix the screen size. The shadows route Play services availability and geocoding
 * to PlayServicesStandIn's classes, which read the places and location set up in phoneInParis.
 */
@Config(qualifiers = "w411dp-h891dp", shadows = [PlayServicesStandIn.Availability::class, PlayServicesStandIn.Geocoding::class])
class SetupTest : AppTest() {
    /**
     * A getter, so every use reads the current shared manager.
     */
    private val bluetooth get() = HEDBluetoothManager.shared

    @Before
    fun phoneInParis() {
        // Play services knows where the phone was last, and its geocoder knows two places.
        PlayServicesStandIn.install(app)
        // Builds a geocoder result that has only a country code and coordinates.
        fun place(country: String, latitude: Double, longitude: Double) =
            Address(Locale.ROOT).also { it.countryCode = country; it.latitude = latitude; it.longitude = longitude }
        PlayServicesStandIn.places += listOf(place("DE", 52.52, 13.40), place("FR", 48.86, 2.35))
        // The last location lies within 0.06 degrees of the FR place and about 11 degrees from the
        // DE place; the BLE test expects "FR" as the headset's country code.
        PlayServicesStandIn.lastLocation = Location("fused").apply { latitude = 48.85; longitude = 2.29 }
    }

    /** The backend's late answers land in the test that asked for them. */
    @After
    fun letTheBackendAnswer() = repeat(10) { idle(100) }

    /** Signs in an account without devices through the app's API, and opens the screen sign-in lands on. */
    private fun primingScreen(): SetupPrimingActivity {
        // Set from the listener callback; the waitFor below polls until it is set.
        var account: JsonObject? = null
        HEDAPIManager.shared.login(mapOf("email" to newAccount(withHeadset = false), "password" to "password1"),
            object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) { account = data }
                // A failed sign-in rethrows, so the test fails at once and does not time out in
                // waitFor.
                override fun onFail(e: Exception) { throw e }
            })
        waitFor("sign-in") { account != null }
        // The account JSON from the API is stored through app.login before any screen is built,
        // just as a real sign-in would leave it.
        app.login(account!!)
        return Robolectric.buildActivity(SetupPrimingActivity::class.java).setup().get()
    }

    private fun fromSettings(): SetupActivity {
        // The priming screen is only used to sign in and is finished at once; setup is then built
        // with FROM_SETTING true.
        primingScreen().finish()
        return Robolectric.buildActivity(SetupActivity::class.java,
            Intent(app, SetupActivity::class.java).putExtra(SetupActivity.FROM_SETTING, true)).setup().get()
    }

    /**
     * The non-null assertion fails if the setup graph has no current destination.
     */
    private val SetupActivity.destination get() = findNavController(R.id.setup_nav_host_fragment).currentDestination!!.id
    private val SetupActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.setup_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    private fun SetupActivity.inScreen(id: Int): View = screen.requireView().findViewById(id)
    /**
     * The text of the selected tab, which marks the wizard's phase.
     */
    private val SetupActivity.tab get() = findViewById<TabLayout>(R.id.tab_layout_setup).let { it.getTabAt(it.selectedTabPosition)!!.text }

    /**
     * On timeout, the error names both the awaited screen and the one shown, for example
     * "wifiNetworkFragment, at bluetoothSetupFragment".
     */
    private fun SetupActivity.waitForScreen(id: Int) = try {
        waitFor(resources.getResourceEntryName(id)) { destination == id }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}, at ${resources.getResourceEntryName(destination)}")
    }

    /**
     * Only laid-out children are searched, so the row must be on screen.
     */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in visibleTexts(it) }

    /**
     * Unlike SettingsScreens.started(), this returns the intent as it is and does not unwrap a
     * chooser.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("No activity was started")

    /** The user goes through both Bluetooth steps with the headset(s) in range. */
    private fun SetupActivity.pair() {
        // The first tap must start the system Bluetooth settings; the second moves on.
        click(inScreen(R.id.button_settings))
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started().action)
        click(inScreen(R.id.button_settings))
        // With one headset in range the BLE step follows; with more than one, the screen listing
        // them follows.
        assertTrue(destination in listOf(R.id.bluetoothSetupFragment, R.id.multipleDeviceMessageFragment))
    }

    /** Pairs the one headset and waits for the Wi-Fi networks it sees. */
    private fun SetupActivity.toWifiList(): RecyclerView {
        pair()
        waitForScreen(R.id.wifiNetworkFragment)
        val list = inScreen(R.id.recycler_view_networks) as RecyclerView
        // The list is returned only after both networks the headset reports, "Home" and "Cafe",
        // are shown.
        waitFor("the scan list") { visibleTexts(list).containsAll(listOf("Home", "Cafe")) }
        return list
    }

    private fun alertText(): List<String> = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun SetupActivity.refusalDismissed() {
        // The dialog must be showing and hold the unable-to-connect text. It is then dismissed, so
        // later taps reach the setup screen.
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true && getString(R.string.wifi_unable_to_connect) in alertText() }
        ShadowDialog.getLatestDialog().dismiss()
    }

    /**
     * Polls the stored user until the headset's id appears, since the device is added to the
     * account asynchronously.
     */
    private fun waitForDeviceOnAccount() = waitFor("the device on the account") { app.user.devices.any { it.deviceId == headset.deviceId } }

    /**
     * Joins "Home" over a direct link and then cancels the link, so the headset keeps its network
     * but is not connected when setup starts.
     */
    private fun joinHomeAndLeaveTheLink() {
        bluetooth.connectTo(headset.device)
        waitFor("the link") { bluetooth.isDeviceConnected() }
        bluetooth.configureWiFi("Home", HEDBluetoothManager.WLanCommand.Password, "secret123")
        bluetooth.joinWiFi(HEDBluetoothManager.Network("Home", byteArrayOf(0, 0, 0, 0), HEDBluetoothManager.ScanFlags.WLan.toBitMask()))
        waitFor("the network") { bluetooth.isWiFiConnectedToNetwork() }
        bluetooth.cancelConnection()
    }

    @Test
    fun primingContinueOpensTheWizardAndSkipOpensItAtTheSources() {
        // From the priming screen, continue opens the wizard at the Classic Bluetooth step with
        // four tabs and finishes the priming screen.
        val priming = primingScreen()
        priming.click(R.id.button_continue)
        val setup = next<SetupActivity>()
        assertTrue(priming.isFinishing)
        assertEquals(R.id.bluetoothClassicSetupFragment, setup.destination)
        assertEquals(4, setup.findViewById<TabLayout>(R.id.tab_layout_setup).tabCount)
        assertEquals(setup.getString(R.string.setup_tab_bluetooth), setup.tab)

        // The priming screen keeps its skip button hidden; its handler opens setup at the sources.
        primingScreen().findViewById<View>(R.id.button_skip).performClick()
        val skipped = next<SetupActivity>()
        assertEquals(R.id.sourcesSetupFragment, skipped.destination)
        // Opened at the sources, the wizard hides its tab bar.
        assertFalse(skipped.findViewById<View>(R.id.tab_layout_setup).isShown)
    }

    @Test
    fun classicStepOpensBluetoothSettingsThenGoesOnToTheBleStep() {
        val setup = fromSettings()
        val button = setup.inScreen(R.id.button_settings)
        // The button's only visible text is the open-settings action.
        assertEquals(setup.getString(R.string.action_open_settings), visibleTexts(button).single())
        setup.pair()
        assertEquals(setup.getString(R.string.setup_tab_bluetooth), setup.tab)
    }

    @Test
    fun bleStepConnectsTheHeadsetInRangeThenOpensItsWifiScan() {
        val setup = fromSettings()
        setup.toWifiList()
        assertEquals(headset.address, bluetooth.connectedDeviceMacAddress)
        // Before its scan the headset learns the country of the phone's last location.
        assertEquals("FR", headset.wifiCountryCode)
        assertEquals(setup.getString(R.string.wifi), setup.tab)
        // The Wi-Fi list screen shows a skip button.
        assertTrue(setup.findViewById<View>(R.id.button_skip).isShown)
    }

    @Test
    fun twoHeadsetsAreListedLiveAndATapConnectsThatOne() {
        // The second headset is installed and left on, so two headsets are in range and pair()
        // leads to the list of devices.
        val second = HeadsetStandIn(address = "48:45:44:00:00:02", deviceId = "B1B2C3D4E5F6").apply { install(app) }
        val setup = fromSettings()
        setup.pair()
        setup.waitForScreen(R.id.multipleDeviceMessageFragment)
        val list = setup.inScreen(R.id.recycler_view_headphones) as RecyclerView
        waitFor("both headsets") { list.childCount == 2 }
        // The address is read from the adapter's item at position 1 before that child is tapped.
        // The list order is not fixed, so the next assertions only require it to be one of the
        // two.
        val tapped = (list.adapter as HeadphoneDevicesAdapter).multipleDeviceList[1].device.address
        click(list.getChildAt(1))
        setup.waitForScreen(R.id.wifiNetworkFragment)
        assertEquals(tapped, bluetooth.connectedDeviceMacAddress)
        assertTrue(tapped in listOf(headset.address, second.address))
    }

    @Test
    fun wifiJoinsTheChosenNetworkWithItsPasswordAndFinishAddsTheDevice() {
        // This test enters through the priming screen, so the end of setup starts MainActivity.
        val setup = primingScreen().run { click(R.id.button_continue); next<SetupActivity>() }
        click(setup.toWifiList().row("Home"))
        setup.waitForScreen(R.id.wifiPasswordFragment)
        assertTrue("Home" in visibleTexts(setup.screen.requireView()))

        // A wrong password: the headset refuses it and the screen says so.
        setup.type(R.id.inputtext_wifi_password, "wrong")
        click(setup.inScreen(R.id.button_continue))
        setup.refusalDismissed()
        // takeIf turns an empty SSID into null, so the assertion passes whether the value is empty
        // or missing.
        assertNull(headset.value(HEDCharacteristic.WLanSSID).takeIf { it.isNotEmpty() })

        setup.type(R.id.inputtext_wifi_password, "secret123")
        click(setup.inScreen(R.id.button_continue))
        waitFor("the joined network") { setup.isFinishing }
        waitFor("the headset's IP") { bluetooth.getValue(HEDCharacteristic.WLanIP) == "127.0.0.1" }
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        waitForDeviceOnAccount()
    }

    @Test
    fun aHiddenNetworkJoinsByItsName() {
        val setup = fromSettings()
        setup.toWifiList()
        click(setup.inScreen(R.id.text_wifi_manual))
        setup.waitForScreen(R.id.wifiNameFragment)
        // A local helper that types the name and continues, waits for the password screen, then
        // types the password and continues.
        fun join(name: String, password: String) {
            setup.type(R.id.inputtext_wifi_name, name)
            click(setup.inScreen(R.id.button_continue))
            setup.waitForScreen(R.id.wifiPasswordFragment)
            setup.type(R.id.inputtext_wifi_password, password)
            click(setup.inScreen(R.id.button_continue))
        }
        // A name that no network in range has: the headset doesn't find it, and the user goes back.
        join("Nowhere", "password1")
        setup.refusalDismissed()
        // The back button returns from the password screen to the name screen.
        setup.click(R.id.button_back)
        setup.waitForScreen(R.id.wifiNameFragment)
        join("Home", "secret123")
        waitFor("the joined network") { setup.isFinishing }
        assertEquals("Home", String(headset.value(HEDCharacteristic.WLanSSID)))
        // Entered from settings, setup ends with RESULT_OK and starts no other activity.
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        assertNull(shadowOf(app).nextStartedActivity)
        waitForDeviceOnAccount()
    }

    @Test
    fun skipOnTheWifiScreenFinishesAndStillAddsTheDevice() {
        // A phone that knows no last location: the headset scans without a country code.
        PlayServicesStandIn.lastLocation = null
        val setup = fromSettings()
        setup.toWifiList()
        // With no last location, the headset's country code stays null.
        assertNull(headset.wifiCountryCode)
        setup.click(R.id.button_skip)
        // Skip finishes at once, and the device is still added to the account afterwards.
        assertTrue(setup.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        waitForDeviceOnAccount()
    }

    @Test
    fun aHeadsetAlreadyOnANetworkFinishesRightAfterPairing() {
        joinHomeAndLeaveTheLink()
        val setup = primingScreen().run { click(R.id.button_continue); next<SetupActivity>() }
        setup.pair()
        // Setup finishes without a Wi-Fi step, because the headset already has a network.
        waitFor("the end of setup") { setup.isFinishing }
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        waitForDeviceOnAccount()
        // Three seconds of idle time follow, and still no second activity may be started after
        // MainActivity.
        idle(3000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun closingWhileConnectedAsksFirstThenCancelsTheConnection() {
        val setup = fromSettings()
        setup.toWifiList()
        val toolbar = setup.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's first ImageButton child is taken as its close control.
        val close = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        click(close)
        assertTrue(setup.getString(R.string.setup_cancel) in alertText())
        // Confirming the cancel alert finishes setup and must also drop the link.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_button_positive))
        assertTrue(setup.isFinishing)
        assertFalse(bluetooth.isDeviceConnected())
    }

    @Test
    fun backFromTheWifiScreenDropsTheConnectionAndPairsAfresh() {
        val setup = fromSettings()
        setup.toWifiList()
        // The step back drops the link at once, and the BLE step starts afresh.
        setup.findViewById<View>(R.id.button_back_setup).performClick()
        assertEquals(R.id.bluetoothSetupFragment, setup.destination)
        assertFalse(bluetooth.isDeviceConnected())
        // The BLE step connects again by itself and reaches the Wi-Fi list with no further taps.
        setup.waitForScreen(R.id.wifiNetworkFragment)
    }

    @Test
    fun sourcesListTheSupportedServicesAndATapLogsIn() {
        primingScreen().findViewById<View>(R.id.button_skip).performClick()
        val setup = next<SetupActivity>()
        val list = setup.inScreen(R.id.recycler_view_sources) as RecyclerView
        // The adapter's item list is read directly, so the checks do not depend on which rows are
        // laid out.
        val items = (list.adapter as SourcesAdapter).sources
        val texts = visibleTexts(list)
        // The first visible text is the list header; the last item is the Spotify provider.
        assertEquals(setup.getString(R.string.services_supported), texts.first())
        assertEquals(Provider.Spotify, (items.last() as SourcesItem.SourceItem).item.provider)
        // Scrolls to the provider's position first, since findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        fun row(provider: Provider): View {
            val position = items.indexOfFirst { (it as? SourcesItem.SourceItem)?.item?.provider == provider }
            list.scrollToPosition(position)
            idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        click(row(Provider.Qobuz))
        // The login page is started for a result, so it is read from the activities started for a
        // result.
        val login = shadowOf(setup).nextStartedActivityForResult
        assertEquals(OAuthActivity::class.java.name, login.intent.component!!.className)
        // The login page hands back what the user typed, as OAuthActivity does.
        shadowOf(setup).receiveResult(login.intent, Activity.RESULT_OK,
            Intent().putExtra("username", "listener@example.org").putExtra("password", "hedphones"))
        // Polls until the Qobuz provider reports itself enabled, then the row's check icon must be
        // shown.
        waitFor("the Qobuz session") { HEDLibraryManager.shared.qobuzProvider.isEnabled(app) }
        assertTrue(row(Provider.Qobuz).findViewById<View>(R.id.image_check_icon).isShown)

        click(row(Provider.uPnP))
        // The uPnP row opens the media servers screen and does not open a login page.
        assertEquals(MediaServersActivity::class.java.name, started().component!!.className)
        setup.click(R.id.button_continue)
        // Continue on the sources screen starts MainActivity.
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun assistantCheckboxSetsFullControlOnTheHeadset() {
        // The link is made before the wizard opens, so the assistant step has a connected headset
        // to write to.
        bluetooth.connectTo(headset.device)
        waitFor("the link") { bluetooth.isDeviceConnected() }
        primingScreen().findViewById<View>(R.id.button_skip).performClick()
        val setup = next<SetupActivity>()
        // Continue on the sources screen leads on to the assistant screen.
        setup.click(R.id.button_continue)
        setup.waitForScreen(R.id.assistantSetupFragment)
        click(setup.inScreen(R.id.checkbox))
        waitFor("full control") { bluetooth.isFullControlEnabled() }
        // The characteristic must hold two bytes: the Full control value and then the On state
        // value.
        assertArrayEquals(byteArrayOf(HEDBluetoothManager.UnityAssistantControl.Full.value, HEDBluetoothManager.State.On.value),
            headset.value(HEDCharacteristic.UnityAssistantConfigure))
        setup.click(R.id.button_continue)
        assertTrue(setup.isFinishing)
    }

    @Test
    fun audioInfoOpensFromTheFullFiLinkAndLearnMoreOpensItsPage() {
        val setup = fromSettings()
        setup.toWifiList()
        // The layout's binding keeps the Full-Fi link hidden; its handler opens the audio info.
        setup.inScreen(R.id.text_what_is_fullfi).performClick()
        // The handler opens AudioInfoActivity, which next returns.
        val info = next<AudioInfoActivity>()
        info.click(R.id.button_learn_more)
        val link = started()
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The link is a VIEW intent whose data is AudioInfoActivity.INFO_LINK parsed as a Uri.
        assertEquals(Uri.parse(AudioInfoActivity.INFO_LINK), link.data)
    }
}
