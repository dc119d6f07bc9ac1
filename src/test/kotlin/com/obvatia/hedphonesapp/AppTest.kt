package com.obvatia.hedphonesapp

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import backend.RestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.activities.SplashActivity
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.services.MediaPlayerService
import headset.HeadsetStandIn
import music.MusicServices
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UnityBackend
import java.time.Duration
import java.util.UUID

/**
 * What the job tests share: the stand-ins from stubs/ started once on this machine with the app
 * pointed at them (as the README's start does), a headset and the media service on the host, and
 * the user's part on the screens: start the app from SplashActivity, type, click, and wait for the
 * stand-ins' answers.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: RestBackend by lazy { RestBackend().start(0) }
        val unity: io.grpc.Server by lazy { UnityBackend.start(0) }
        val music: MusicServices by lazy { MusicServices().apply { start(0) } }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIns() {
            System.setProperty("hed.api.url", backend.url)
            System.setProperty("hed.grpc.target", "localhost:" + unity.port)
            System.setProperty("hed.grpc.plaintext", "true")
            music.settings().forEach { (key, value) -> System.setProperty(key, value) }
        }
    }

    val app: HEDApplication get() = ApplicationProvider.getApplicationContext()
    lateinit var headset: HeadsetStandIn

    @Before
    fun setUpTheHost() {
        // The device's name, which a phone always has and the host leaves unset.
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Test phone")
        // The user allows what the app asks for (a test may deny one with shadowOf(app).denyPermissions).
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        headset = HeadsetStandIn.install(app, backend.releases)
        // The host binds the media service as Android would.
        val service = Robolectric.setupService(MediaPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    @After
    fun letTheAppFinish() {
        // Answers still on their way from the REST stand-in land in this test, not in the next one.
        val client = HEDAPIManager::class.java.getDeclaredField("client").apply { isAccessible = true }.get(HEDAPIManager.shared) as OkHttpClient
        waitFor("the REST answers") { client.dispatcher.runningCallsCount() == 0 }
        idle(100)
        // Robolectric keeps LocalBroadcastManager's instance between tests: a new one drops this test's receivers.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The player's polling thread ends with the test, as when the last main screen closes.
        HEDPlayerManager.shared.destroy()
    }

    /** Runs the main looper for [ms] of its clock, then lets the stand-ins' threads answer. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [condition] holds, failing with [what] after [timeoutMs] of real time. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            idle(50)
        }
    }

    /** Starts the app from its launcher, as a tap on its icon does, and returns the screen it then shows. */
    fun launchApp(): Activity {
        app.endFirstLaunchIfNeeded()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(1000)
        return next()
    }

    /** The activity that the app started last, now on screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("No activity was started")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        idle()
        return activity
    }

    fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        idle()
    }

    fun Activity.click(id: Int) = click(findViewById<View>(id))

    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "${view.resources.getResourceEntryName(view.id)} can't be clicked" }
        view.performClick()
        idle()
    }

    /** Every text that a person sees under [view]. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Registers a new account on the REST stand-in (with the headset stand-in among its devices when
     * [withHeadset]) and returns its email. The password is "password1".
     */
    fun newAccount(withHeadset: Boolean = true, email: String = "user-${UUID.randomUUID()}@example.org"): String {
        post("auth/register", """{"email":"$email","password":"password1","username":"${UUID.randomUUID()}","name":"$email"}""")
        if (withHeadset) backend.addDevice(email, headset.deviceId, "HED Unity")
        return email
    }

    /**
     * Signs [email] in as the app does after its sign-in screen (its devices loaded before the next
     * screen), and starts the app: its main screen, which connects to the account's headset.
     */
    fun signedIn(email: String = newAccount()): Activity {
        app.login(post("auth/login", """{"email":"$email","password":"password1"}"""))
        var loaded = false
        HEDAPIManager.shared.getDevices(object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) { loaded = true }
            override fun onFail(e: Exception) = throw e
        })
        waitFor("the account's devices") { loaded }
        return launchApp()
    }

    private fun post(path: String, json: String): JsonObject {
        val request = Request.Builder().url("${backend.url}/$path").post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$path: ${response.code}" }
            return JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }
}
