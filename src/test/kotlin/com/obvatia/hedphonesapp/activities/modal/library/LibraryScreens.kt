package com.obvatia.hedphonesapp.activities.modal.library

import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.ByteString
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.custom.activities.OAuthActivity
import io.grpc.okhttp.OkHttpChannelBuilder
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.LibraryAPIGrpc
import unnamed.Unity

/** The library and search screens as the user meets them in MainActivity, on a phone tall enough to show their lists. */
@Config(qualifiers = "h2400dp")
abstract class LibraryScreens : AppTest() {
    /**
     * The headset's backend forgets the music sources that an earlier test's account sent it, and the
     * phone's media player takes every stream as a ten-minute one, whose format its media extractor
     * reads for the iHeartRadio stations.
     */
    @Before
    fun setUpTheLibrary() {
        sendLibraries(null)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        for (station in 1201..1204) ShadowMediaExtractor.addTrack(DataSource.toDataSource("${music.url}/audio/iheart-$station.wav"),
            MediaFormat.createAudioFormat("audio/raw", 8000, 1), ByteArray(16000))
    }

    /** Puts [libraries] (a JSON array, or none) on the headset's backend, as the app sends them. */
    fun sendLibraries(libraries: String?) {
        val channel = OkHttpChannelBuilder.forTarget("localhost:${unity.port}").usePlaintext().build()
        LibraryAPIGrpc.newBlockingStub(channel).updateLibrary(Unity.LibraryMessage.newBuilder().setType(Unity.LibraryMessage.Type.PROVIDERS)
            .setData(ByteString.copyFromUtf8(libraries?.let { "{\"libraries\":$it}" } ?: "{}")).build())
        channel.shutdownNow()
    }

    /** The library tab's source tabs, and the page of the selected one. */
    val MainActivity.tabs: List<String>
        get() = idle(50).let { screen.requireView().findViewById<TabLayout>(R.id.sources_tab_layout) }
            .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }
    val MainActivity.page: Fragment
        get() {
            val pager = screen.requireView().findViewById<ViewPager2>(R.id.sources_pager)
            val page = { screen.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem)) }
            waitFor("the page of the selected source") { page()?.view != null }
            return page()!!
        }

    fun MainActivity.back(times: Int = 1) = repeat(times) { onBackPressedDispatcher.onBackPressed(); idle(500) }

    /** The music sources, through the library's empty state or its "edit music sources" button. */
    fun MainActivity.openMusicSources() = screen.requireView().let { library ->
        click(listOf(R.id.button_empty_state, R.id.music_services_button).map { library.findViewById<View>(it) }.first { it.isShown })
        idle(500)
    }

    /** Opens the setting of [name] in the music sources, which are on screen. */
    fun MainActivity.openSource(name: String) {
        tap(screen.requireView(), name)
        assertEquals(R.id.sourceSettingFragment, destination)
    }

    /** Switches [name] on in the music sources, which are on screen, and stays on its setting. */
    fun MainActivity.enable(name: String) {
        openSource(name)
        click(screen.requireView().findViewById(R.id.source_switch))
        idle(600)
    }

    fun MainActivity.waitForAccount() =
        waitFor("the account on the source setting") { screen.requireView().findViewById<TextView>(R.id.text_source_account).isShown }

    /** A new account on the main screen, without a headset: the songs play on the phone. */
    fun listener() = signedIn(newAccount(withHeadset = false)) as MainActivity

    /** A new account whose library shows Qobuz, signed in on its login page. */
    fun libraryWithQobuz(main: MainActivity = listener()): MainActivity {
        main.showLibrary(null); idle(500)
        main.openMusicSources()
        main.openSource("Qobuz")
        main.signInToQobuz()
        main.waitForAccount()
        main.back(2)
        waitFor("the Qobuz tab") { main.tabs.contains("Qobuz") }
        return main
    }

    val MainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    val MainActivity.destination get() = findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /** What the screen shows once it has been laid out. */
    val MainActivity.texts: List<String> get() = idle(50).let { visibleTexts(screen.requireView()) }

    /** Clicks the first shown view under [root] whose text is [text], or the row that holds it. */
    fun tap(root: View, text: String, long: Boolean = false) {
        idle(50)
        val found = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" among ${visibleTexts(root)}")
        var view: View = found
        while (!(if (long) view.isLongClickable else view.hasOnClickListeners()) && view.parent is View) view = view.parent as View
        if (long) view.performLongClick() else click(view)
        idle(500)
    }

    fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view else (view as? ViewGroup)
        ?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** Waits until the screen shows [text]. */
    fun MainActivity.shows(text: String, inPage: Boolean = false) {
        val shown = { if (inPage) visibleTexts(page.requireView()) else texts }
        try {
            waitFor("\"$text\" on ${screen.javaClass.simpleName}") { text in shown() }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}, which shows ${shown()}")
        }
    }

    /**
     * Signs in on the Qobuz login page that the open source setting starts: the page's form hands
     * the credentials to OAuth.login, and the page's result goes back to the main screen.
     */
    fun MainActivity.signInToQobuz(user: String = "listener", password: String = "hedphones") {
        click(screen.requireView().findViewById(R.id.button_sign_in))
        loginPage { _, web ->
            shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
            val bridge = shadowOf(web).getJavascriptInterface("OAuth")
            bridge.javaClass.getMethod("login", String::class.java, String::class.java).apply { isAccessible = true }
                .invoke(bridge, user, password)
        }
    }

    /**
     * Signs in on a service's web login page: the form posts, and the page follows the redirect to the app,
     * or the user leaves the page when it shows the form again.
     */
    fun MainActivity.signInOnPage(user: String, password: String) = loginPage { page, web ->
        val connection = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("username=$user&password=$password".toByteArray()) }
        val redirect = connection.getHeaderField("Location") ?: return@loginPage page.onBackPressedDispatcher.onBackPressed()
        shadowOf(web).webViewClient.onPageStarted(web, redirect, null)
        shadowOf(web).webViewClient.onPageFinished(web, redirect)
    }

    /** The login page that the main screen started for a result, what the user does on it, and its result handed back. */
    private fun MainActivity.loginPage(use: (OAuthActivity, WebView) -> Unit) {
        val started = shadowOf(this).nextStartedActivityForResult
        val page = Robolectric.buildActivity(OAuthActivity::class.java, started.intent).setup().get()
        use(page, page.findViewById(R.id.webview))
        shadowOf(this).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idle()
    }
}
