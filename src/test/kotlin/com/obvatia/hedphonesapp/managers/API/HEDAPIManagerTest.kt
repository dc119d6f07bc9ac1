/*
 * Runs HEDAPIManager against a RestBackend started on a free port, whose URL is set through
 * API_URL_PROPERTY before each test and cleared after it. Every request goes through call, which
 * hands the manager a listener and spins the main looper until onSuccess or onFail has answered.
 * Tests then cast the answer to JsonObject or read the HEDAPIError out of the exception. Besides
 * the answers, the tests check what the backend recorded (devices, outbox, analytics events) and
 * the app state that login and updates change.
 */
package com.obvatia.hedphonesapp.managers.API

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.RestBackend
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.activities.modal.auth.SignInActivity
import com.obvatia.hedphonesapp.databinding.ActivitySignInBinding
import com.obvatia.hedphonesapp.enums.HEDAPIError
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventState
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.model.DeviceVersion
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HEDAPIManagerTest {

    /**
     * A new backend is started for each test, so accounts do not carry over between tests.
     */
    private lateinit var backend: RestBackend
    private lateinit var app: HEDApplication
    /**
     * The getter reads HEDAPIManager.shared on each use instead of keeping its own reference.
     */
    private val api get() = HEDAPIManager.shared

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and backend.url then reports it.
        backend = RestBackend().start(0)
        System.setProperty(HEDAPIManager.API_URL_PROPERTY, backend.url)
        app = ApplicationProvider.getApplicationContext()
        // The device's name, which a phone always has and the host leaves unset.
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Test phone")
    }

    @After
    fun tearDown() {
        // The property is cleared so the URL does not leak into other tests that run in the same
        // JVM.
        System.clearProperty(HEDAPIManager.API_URL_PROPERTY)
        backend.stop()
    }

    /**
     * Runs the main looper until the listener has its answer: the data, or the exception.
     */
    private fun call(request: (HEDAPIManager.APIRequestListener) -> Unit): Any {
        // Null means no answer yet. Both callbacks store a non-null value, so the wait ends on
        // either one.
        var result: Any? = null
        request(object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) { result = data }
            override fun onFail(e: Exception) { result = e }
        })
        // call returns the JsonObject on success or the Exception on failure, which is why it is
        // typed Any.
        waitFor { result != null }
        return result!!
    }

    private fun waitFor(done: () -> Boolean) {
        // The wait is bounded at ten seconds, and fail throws, which ends the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("no answer from the backend")
            // idle runs the callbacks the manager posted to the main thread, and the sleep gives
            // the backend's threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * If the request succeeded instead, the cast throws and the test fails.
     */
    private fun error(result: Any) = (result as HEDAPIManager.HEDAPIException).error

    /**
     * The same request body EulaActivity sends for a new account.
     */
    private fun register(email: String, password: String): JsonObject = call {
        // A random username keeps each registration unique, and the name is set to the email.
        api.register(hashMapOf("email" to email, "password" to password, "username" to UUID.randomUUID().toString(), "name" to email), it)
    } as JsonObject

    @Test
    fun registersLogsInAndListsDevices() {
        register("ann@example.com", "secret-pw1!")
        // The device is added on the backend directly, not through the API.
        backend.addDevice("ann@example.com", "HED-0042", "Ann's headphones")

        val login = call { api.login(hashMapOf("email" to "ann@example.com", "password" to "secret-pw1!"), it) } as JsonObject
        // app.login stores the login answer, and its token becomes the manager's currentToken for
        // later calls such as getDevices.
        app.login(login)
        assertEquals(login["token"].asString, api.currentToken)

        val devices = call { api.getDevices(it) } as JsonObject
        assertEquals(1, devices.getAsJsonArray("devices").size())
        // getDevices also fills app.user.devices with the ids it received.
        assertEquals(listOf("HED-0042"), app.user.devices.map { it.deviceId })
    }

    @Test
    fun signInErrorsTellUnknownUserFromWrongPassword() {
        register("bob@example.com", "secret-pw1!")

        val wrong = call { api.login(hashMapOf("email" to "bob@example.com", "password" to "not-his-pw1!"), it) }
        assertEquals(HEDAPIError.InvalidPassword, error(wrong))
        val unknown = call { api.login(hashMapOf("email" to "nobody@example.com", "password" to "secret-pw1!"), it) }
        assertEquals(HEDAPIError.UserNotFound, error(unknown))
        // The same email with a different username is still rejected, so the duplicate check is on
        // the email.
        val taken = call { api.register(hashMapOf("email" to "bob@example.com", "password" to "secret-pw1!", "username" to "bob2"), it) }
        assertEquals(HEDAPIError.UserAlreadyRegistered, error(taken))
    }

    @Test
    fun signInShowsTheWrongPasswordMessage() {
        register("eve@example.com", "secret-pw1!")
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // binding is a private field read by reflection, so renaming it breaks this test.
        val binding = SignInActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as ActivitySignInBinding

        // The first Continue shows the password field and probes the address.
        binding.inputlayoutEmail.editText!!.setText("eve@example.com")
        binding.buttonContinue.button.performClick()
        binding.inputlayoutPassword.editText!!.setText("not-her-pw1!")
        binding.buttonContinue.button.performClick()

        // The login answer arrives asynchronously, so the test waits for the field's error to be
        // set.
        waitFor { binding.inputlayoutPassword.error != null }
        assertEquals(activity.getString(R.string.login_error_invalid_password), binding.inputlayoutPassword.error)
    }

    @Test
    fun profileChangesWaitForTheValidatedMail() {
        app.login(register("cat@example.com", "secret-pw1!"))

        // Before the address is validated, a profile update fails with MailNotValidated.
        assertEquals(HEDAPIError.MailNotValidated, error(call { api.updateName("Cat", it) }))

        // The backend keeps every mail it sends in outbox, and the validation mail carries the
        // code.
        val mail = backend.outbox.single { it.to == "cat@example.com" && it.subject == "validate" }
        val validation = Request.Builder().url("${backend.url}/auth/validate?code=${mail.code}").build()
        // The validation link is called directly with OkHttp, the way a user would open it, not
        // through the manager.
        OkHttpClient().newCall(validation).execute().use { assertTrue(it.isSuccessful) }
        call { api.updateName("Cat", it) } as JsonObject
        // A successful update also changes the stored user's name.
        assertEquals("Cat", app.user.me?.name)
    }

    @Test
    fun analyticsEventsAreSentOneAtATimeInOrder() {
        // The three calls pass the state in three ways: explicitly, omitted with named properties,
        // and as null.
        api.analyticsEvent(HEDAnalyticsEventType.AppSession, HEDAnalyticsEventState.Start, HashMap())
        api.analyticsEvent(HEDAnalyticsEventType.UIEvent, properties = mapOf("click" to "equalizer_preset"))
        api.analyticsEvent(HEDAnalyticsEventType.DeviceSettings, null, mapOf("shutdown" to 1))

        // The backend fills its list on server threads, so reads lock on it. The test also waits
        // for sendingAnalytics to clear, so no event is still in flight.
        waitFor { synchronized(backend) { backend.analyticsEvents.size == 3 } && !api.sendingAnalytics }
        val events = synchronized(backend) { backend.analyticsEvents.toList() }
        // The events arrive in call order, with the type sent as a snake-case string.
        assertEquals(listOf("app_session", "ui_event", "device_settings"), events.map { it["type"].asString })
        assertEquals("start", events[0]["state"].asString)
        assertEquals("equalizer_preset", events[1].getAsJsonObject("properties")["click"].asString)
    }

    @Test
    fun downloadsTheNextUpdateWithProgress() {
        app.login(register("dan@example.com", "secret-pw1!"))

        // From 1.1.0 the answer names both the next version to install, 1.2.0, and the latest one,
        // 2.0.0.
        val next = call { api.getNextUpdate(DeviceVersion("1.1.0"), it) } as JsonObject
        val update = next.getAsJsonObject("updateVersion")
        assertEquals("1.2.0", update["software"].asString)
        assertEquals("2.0.0", next.getAsJsonObject("lastUpdateVersion")["software"].asString)

        // The triple holds bytesRead, contentLength and done from the last callback.
        var progress = Triple(0L, 0L, false)
        val progressListener = object : HEDAPIManager.ProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                progress = Triple(bytesRead, contentLength, done)
            }
        }
        val saved = call { api.downloadUpdate(update["id"].asString, progressListener, it) } as JsonObject
        val image = File(saved["path"].asString)
        // At the end, both counts equal the saved file's size and done is true.
        assertEquals(image.length(), progress.first)
        assertEquals(image.length(), progress.second)
        assertTrue(progress.third && image.length() > 0)
    }
}
