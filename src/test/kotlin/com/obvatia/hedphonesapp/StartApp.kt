/*
 * Starts the app under Robolectric against servers on this machine. A class setup starts the REST
 * backend, the gRPC server and the music services on ports they choose, and hands their addresses
 * to the app as system properties. The test then runs the splash screen, replays the activity it
 * started and prints the texts on screen. A screenshot comes last, and its failure is only
 * printed.
 */
package com.obvatia.hedphonesapp

import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvatia.hedphonesapp.activities.SplashActivity
import headset.HeadsetStandIn
import music.MusicServices
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.UnityBackend
import backend.RestBackend
import java.io.File
import java.time.Duration

/**
 * The README's start example. Robolectric is this app's host here: this does the host's part and
 * no more. It starts the stand-ins from stubs/ on this machine, points the app at them, launches
 * the launcher activity and prints what the screen shows; where native graphics work, it also
 * writes target/start-screen.png. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /**
         * Kept in the companion so the test can pass its releases to the headset after the class
         * setup has started it.
         */
        private val backend = RestBackend()

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // With port 0 each server picks a free port. The app learns the chosen address from
            // these properties.
            System.setProperty("hed.api.url", backend.start(0).url)
            System.setProperty("hed.grpc.target", "localhost:" + UnityBackend.start(0).port)
            System.setProperty("hed.grpc.plaintext", "true")
            // Every key and value in the music services' settings becomes a system property too.
            MusicServices().apply { start(0); settings().forEach { (key, value) -> System.setProperty(key, value) } }
            System.setProperty("upnp.ssdp.address", "127.0.0.1:1900")
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<HEDApplication>()
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Robolectric")
        HeadsetStandIn.install(app, backend.releases)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // One second of main-looper time lets the splash screen run its delayed work. Robolectric
        // then records the activity it starts instead of launching it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = shadowOf(app).nextStartedActivity
        // The recorded intent is built by hand, so the next screen gets the extras it was started
        // with.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        try {
            // Nothing has sized the views, so they are measured and laid out at 480 by 800 to
            // match the bitmap before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        } catch (e: Throwable) {
            println("No screenshot: ${e.message}")
        }
    }

    /**
     * Returns the non-blank texts of visible TextViews, depth first. A hidden group hides all its
     * children, and views that are neither text nor group add nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
