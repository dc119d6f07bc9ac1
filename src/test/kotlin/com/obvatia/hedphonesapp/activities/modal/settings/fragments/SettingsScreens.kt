package com.obvatia.hedphonesapp.activities.modal.settings.fragments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings tab as the user reaches it: signed in, main screen, the tab's rows and the screens they open. */
abstract class SettingsScreens : AppTest() {
    lateinit var main: MainActivity

    fun openSettings(email: String = newAccount(), connected: Boolean = true): View {
        main = signedIn(email) as MainActivity
        main.click(R.id.bottom_tab_settings)
        if (connected) {
            row(R.id.setup_unity_headphones)
            tap("HED Unity")
            waitFor("the headset's connection") { HEDBluetoothManager.shared.connectedDeviceId == headset.deviceId && fragment is SettingsFragment }
        }
        return screen()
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

    /** The alert shown now. */
    fun alert(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun confirm() = click(alert().findViewById(R.id.alert_button_positive))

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
