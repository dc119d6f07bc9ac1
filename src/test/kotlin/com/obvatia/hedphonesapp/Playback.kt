package com.obvatia.hedphonesapp

import android.animation.ValueAnimator
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Bluetooth.HEDBluetoothManager
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.common.Common
import java.net.HttpURLConnection
import java.net.URL
import io.grpc.okhttp.OkHttpChannelBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.LibraryAPIGrpc
import unnamed.Unity

/** How long Android's MediaPlayer (Robolectric's shadow) plays a stream that answers. */
const val STREAM_MS = 60_000

/**
 * The playback tests' part of the host: Android's MediaPlayer plays each stream of the music
 * stand-in that answers, and the user is signed in to Qobuz (as Qobuz's sign-in screen does).
 */
fun AppTest.signInToQobuz() {
    // The player restores the last queue five seconds after the start; the user plays after that.
    idle(5000)
    val address = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
    ShadowMediaPlayer.setMediaInfoProvider { source ->
        (address.get(source) as String).takeIf { it.startsWith(AppTest.music.url) }
            ?.takeIf { (URL(it).openConnection() as HttpURLConnection).responseCode == 200 }
            ?.let { ShadowMediaPlayer.MediaInfo(STREAM_MS, 100) }
    }
    var signedIn: Boolean? = null
    HEDLibraryManager.shared.qobuzProvider.getToken(object : HEDProvider.ProviderSessionListener {
        override fun onSuccess() { signedIn = true }
        override fun onFail() { signedIn = false }
    }, "listener@example.org", "hedphones")
    waitFor("the Qobuz sign-in") { signedIn != null }
    check(signedIn == true)
}

/** Waits as [AppTest.waitFor] does, and on a timeout tells where the player stands. */
fun AppTest.waitForPlayer(what: String, condition: () -> Boolean) = try {
    waitFor(what, condition = condition)
} catch (e: AssertionError) {
    val player = com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager.shared
    throw AssertionError("${e.message}: ${player.currentSong?.playableItem?.name} at ${player.currentPositionInActiveQueue} of " +
        "${player.queue.map { it.playableItem?.name }}, playing ${player.isPlaying}, loading ${player.isLoading}, offset ${app.user.currentOffset}, route ${app.user.audioRoute}")
}

/** The user's headset, connected as MainActivity connects it, joins an open Wi-Fi network with internet. */
fun AppTest.headsetOnWifi() {
    // Animations off, as in the developer options: the spinner shown while the headset loads
    // would otherwise move the looper's clock frame after frame, ahead of the renderer's answers.
    ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
    val bluetooth = HEDBluetoothManager.shared
    waitFor("the user's devices") { app.user.devices.isNotEmpty() }
    if (!bluetooth.isDeviceConnected()) bluetooth.autoConnect(app.user.devices)
    waitFor("the headset") { bluetooth.isDeviceConnected() }
    bluetooth.configureWiFi("Cafe", HEDBluetoothManager.WLanCommand.Password, null)
    bluetooth.joinWiFi(HEDBluetoothManager.Network("Cafe", ByteArray(2), HEDBluetoothManager.ScanFlags.WLan.toBitMask()))
    waitFor("the headset on Wi-Fi") { bluetooth.isWiFiConnectedToInternet() }
}

/** What the gRPC stand-in holds now (its answer to LibraryAPI Request CURRENT or QUEUE). */
fun unityState(type: Unity.LibraryRequest.Type = Unity.LibraryRequest.Type.CURRENT): String {
    val channel = OkHttpChannelBuilder.forTarget("localhost:${AppTest.unity.port}").usePlaintext().build()
    try {
        return LibraryAPIGrpc.newBlockingStub(channel).request(Unity.LibraryRequest.newBuilder().setType(type).build()).data.toStringUtf8()
    } finally {
        channel.shutdownNow()
    }
}

fun unityCurrent(): JsonObject = JsonParser.parseString(unityState()).asJsonObject

/** The first view under [view] that [matches], on screen or not. */
fun find(view: View, matches: (View) -> Boolean): View? = when {
    matches(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), matches) }
    else -> null
}

fun withText(text: String) = { view: View -> view is TextView && view.text.toString() == text }

/** Taps the button named [text] in the dialog on screen. */
fun AppTest.clickInDialog(text: String) {
    idle()
    click(find(ShadowDialog.getLatestDialog().window!!.decorView, withText(text)) ?: throw AssertionError("No $text in the dialog"))
}

/** Opens the user's Qobuz songs (or those found for [query]) in the library and taps the one named [title]. */
fun AppTest.playQobuzSong(main: MainActivity, title: String, query: String? = null) {
    main.showLibrary(null)
    main.findNavController(R.id.nav_host_fragment).navigate(LibraryGraphDirections.actionSongsFragment(Common.Provider.Qobuz, query))
    idle()
    click(row(main, R.id.recycler_view_songs, title))
}

/** The row of the list [listId] that shows [text], once the list has it. */
fun AppTest.row(activity: Activity, listId: Int, text: String): View {
    val list = activity.findViewById<RecyclerView>(listId)
    fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in visibleTexts(it) }
    waitFor("$text in the list") { find() != null }
    return find()!!
}

/** A finger's quick stroke across [view], from ([fromX], [fromY]) to ([toX], [toY]) in its coordinates. */
fun AppTest.swipe(view: View, fromX: Float, toX: Float, fromY: Float = view.height / 2f, toY: Float = fromY, steps: Int = 5) {
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, at: Long, x: Float, y: Float) = MotionEvent.obtain(start, start + at, action, x, y, 0).also {
        view.dispatchTouchEvent(it)
        it.recycle()
    }
    touch(MotionEvent.ACTION_DOWN, 0, fromX, fromY)
    (1 until steps).forEach {
        touch(MotionEvent.ACTION_MOVE, it * 10L, fromX + (toX - fromX) * it / steps, fromY + (toY - fromY) * it / steps)
        idle()
    }
    touch(MotionEvent.ACTION_UP, steps * 10L, toX, toY)
    idle(1000)
}
