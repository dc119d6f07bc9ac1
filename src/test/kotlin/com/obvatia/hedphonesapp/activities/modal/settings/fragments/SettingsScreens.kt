package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.Intent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.HEDCharacteristic
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager.WLanStatus
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings tab as the user reaches it: signed in, main screen, the tab's rows and the screens they open. */
abstract class SettingsScreens : AppTest() {
    lateinit var main: MainActivity

    fun openSettings(email: String = newAccount(), connected: Boolean = true): View {
        // Otherwise the headset is away.
        if (!connected) headset.switchOff()
        main = signedIn(email) as MainActivity
        if (connected) waitFor("the headset's connection") { HEDBluetoothManager.shared.connectedDeviceId == headset.deviceId }
        main.click(R.id.bottom_tab_settings)
        return screen()
    }

    /**
     * Puts the headset on the Wi-Fi network "Home" as the Wi-Fi password screen does (its network list belongs to
     * the setup's screens), then lets the settings screen shown now follow.
     */
    fun joinHomeWifi() {
        HEDBluetoothManager.shared.configureWiFi("Home", HEDBluetoothManager.WLanCommand.Password, "secret123")
        HEDBluetoothManager.shared.joinWiFi(HEDBluetoothManager.Network("Home", byteArrayOf(0, 0, 0, 0), HEDBluetoothManager.ScanFlags.WLan.toBitMask()))
        waitFor("the headset online") { HEDBluetoothManager.shared.isWiFiConnectedToInternet() }
    }

    /** The screen that the main graph shows now. */
    val fragment: Fragment get() =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun screen(): View = fragment.requireView()

    /** Taps the row [id] (a settings_row include) of the screen shown now. */
    fun row(id: Int) = click(screen().findViewById<View>(id))

    /** Taps the text [text] on the screen shown now (the nearest clickable view that holds it). */
    fun tap(text: String, root: View = screen()) {
        var view: View = find(root, text) ?: throw AssertionError("No \"$text\" in ${visibleTexts(root)}")
        while (!view.isClickable) view = view.parent as View
        click(view)
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The titles of the ticked options on the screen shown now. */
    fun ticked(view: View = screen()): List<String> = when {
        view.findViewById<View>(R.id.settings_item_check)?.isShown == true && view.id != R.id.settings_item_check && view.findViewById<View>(R.id.settings_item_title) != null &&
            view.parent is androidx.recyclerview.widget.RecyclerView -> listOf((view.findViewById<TextView>(R.id.settings_item_title)).text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { ticked(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The alert shown now. */
    fun alert(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun confirm() = click(alert().findViewById(R.id.alert_button_positive))

    /** What the REST stand-in answers the signed-in account for [path] ([json] sent with PUT or POST). */
    fun rest(path: String, method: String = "GET", json: String? = null, token: String? = HEDAPIManager.shared.currentToken): JsonObject {
        val request = Request.Builder().url("${backend.url}/$path").method(method, json?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("token", it) }
        OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The intent of the activity that the app started last (the chosen one's, for a chooser). */
    fun started(): Intent {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("No activity was started")
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT)!! else intent
    }
}
