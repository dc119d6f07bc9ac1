package com.obvatia.hedphonesapp.managers.Library.providers

import android.os.Looper
import com.obvatia.hedphonesapp.managers.Library.providers.common.HEDProvider
import com.obvatia.hedphonesapp.model.common.Common
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import music.MusicServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The music-service stand-in for the provider tests, started once and pointed at through the
 * hed.*.url settings before the app (and so its providers) starts; and the listeners that wait
 * for a provider's answer while the main looper runs.
 */
object MusicServicesRule {
    val services: MusicServices by lazy {
        MusicServices().apply { start(0); settings().forEach { (key, value) -> System.setProperty(key, value) } }
    }

    /**
     * Signs in on a service's login page as the user would in OAuthActivity, and returns the code
     * that the page hands back through its redirect.
     */
    fun signIn(page: String, form: String): String {
        val connection = URL("${services.url}/$page").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("$form&username=listener&password=hedphones".toByteArray()) }
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location").substringAfter("code=")
    }

    /** Runs the main looper, where the providers post their answers, until the condition holds. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no answer from the provider", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun await(latch: CountDownLatch) = until { latch.count == 0L }

    class Session : HEDProvider.ProviderSessionListener {
        val latch = CountDownLatch(1)
        var succeeded: Boolean? = null
        override fun onSuccess() { succeeded = true; latch.countDown() }
        override fun onFail() { succeeded = false; latch.countDown() }
        fun await() = apply { await(latch) }
    }

    class Items : HEDProvider.ProviderRequestListener {
        val latch = CountDownLatch(1)
        var items: List<Common.MediaItem>? = null
        var failure: Exception? = null
        override fun requestDone(data: List<Common.MediaItem>, hasMore: Boolean) { items = data; latch.countDown() }
        override fun requestFailed(exception: Exception) { failure = exception; latch.countDown() }
        fun await() = apply { await(latch) }
        val names get() = items.orEmpty().map { (it as Common.PrintableItem).name }
    }

    class StreamUrl : HEDProvider.ProviderStreamUrlListener {
        val latch = CountDownLatch(1)
        var url: String? = null
        var failure: Exception? = null
        override fun requestDone(url: String) { this.url = url; latch.countDown() }
        override fun requestFailed(exception: Exception) { failure = exception; latch.countDown() }
        fun await() = apply { await(latch) }
    }
}
