/*
 * Builds PlayerActivity on its own, without the main screen, and checks that its binding's
 * loopMode follows the stored user after a Realm write. The media service is bound by hand before
 * the activity is built, because Robolectric hands a binder to bindService only for a component
 * registered this way.
 */
package com.obvatia.hedphonesapp.activities.modal.player

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.databinding.ActivityPlayerBinding
import com.obvatia.hedphonesapp.enums.LoopMode
import com.obvatia.hedphonesapp.services.MediaPlayerService
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The player screen follows the stored user: a loop mode changed in Realm, from whatever screen or
 * device, reaches it through the user's change listener.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerLoopModeTest {
    @Test
    fun aStoredLoopModeChangeShowsOnThePlayer() {
        val app = ApplicationProvider.getApplicationContext<HEDApplication>()
        // Gives global settings a device name before the service and activity are set up.
        Settings.Global.putString(app.contentResolver, Settings.Global.DEVICE_NAME, "Robolectric")
        // The host binds the media service as Android would.
        val service = Robolectric.setupService(MediaPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        // The binding is read from the content frame's first child, the root view the activity set
        // through data binding.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityPlayerBinding>(content)!!
        // The value the binding shows before any change.
        assertEquals(LoopMode.ALL, binding.loopMode)

        Realm.getDefaultInstance().executeTransaction { app.user.loopMode = LoopMode.OFF }
        // Realm change listeners are delivered on the main looper, so the looper runs before the
        // binding is read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoopMode.OFF, binding.loopMode)
    }
}
