package com.obvatia.hedphonesapp.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.session.ISessionCallback
import android.media.session.MediaSession
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import androidx.media.session.MediaButtonReceiver
import com.obvatia.hedphonesapp.AppTest
import com.obvatia.hedphonesapp.activities.tabs.main.MainActivity
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.playQobuzSong
import com.obvatia.hedphonesapp.signInToQobuz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MediaPlayerServiceTest : AppTest() {
    private val manager get() = HEDPlayerManager.shared

    /** The media key that a notification button hands to the media-button receiver. */
    private fun key(intent: PendingIntent): Int {
        val sent = shadowOf(intent).savedIntent
        assertEquals(MediaButtonReceiver::class.java.name, sent.component!!.className)
        return sent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)!!.keyCode
    }

    /**
     * The binder through which Android's media session service hands the app's session what a
     * controller (the lock screen, a watch) asks and the media keys that MediaButtonReceiver passes on.
     * Under Robolectric that service is a fake that hands on nothing, so the test takes its part.
     */
    private fun system(service: MediaPlayerService): ISessionCallback {
        val session = MediaPlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(service) as MediaSessionCompat
        return MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session.mediaSession) as ISessionCallback
    }

    private fun playing(name: String) = manager.currentSong?.playableItem?.name == name && manager.isPlaying && !manager.isLoading

    @Test
    fun playingKeepsTheServiceInTheForegroundAndItsSessionAndMediaButtonsDriveThePlayer() {
        val service = Robolectric.setupService(MediaPlayerService::class.java)
        val main = signedIn() as MainActivity
        signInToQobuz()
        playQobuzSong(main, "Harbour Lights")
        waitFor("the song to play") { manager.isPlaying && !manager.isLoading }
        waitFor("the notification") { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("PlaybackChannel", notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_LOW, app.getSystemService(NotificationManager::class.java).getNotificationChannel("PlaybackChannel").importance)
        assertEquals(listOf("Previous", "Play / pause", "Next"), notification.actions.map { it.title.toString() })
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT),
            notification.actions.map { key(it.actionIntent) })
        assertEquals(KeyEvent.KEYCODE_MEDIA_STOP, key(notification.deleteIntent))

        // A pause takes the service out of the foreground a second later; the notification stays.
        click(main.binding.playerView.playingButton)
        assertFalse(shadowOf(service).isForegroundStopped)
        idle(1000)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(shadowOf(service).notificationShouldRemoved)
        click(main.binding.playerView.playingButton)
        waitFor("the song to play again") { manager.isPlaying && !manager.isLoading }
        assertFalse(shadowOf(service).isForegroundStopped)

        // The notification's buttons and a controller's commands reach the player through the session.
        val session = system(service)
        val (pkg, pid, uid) = Triple(app.packageName, Process.myPid(), Process.myUid())
        fun press(intent: PendingIntent) = session.onMediaButton(pkg, pid, uid, shadowOf(intent).savedIntent, 0, null).also { idle(1000) }
        press(notification.actions[2].actionIntent)
        waitFor("the next song") { playing("Low Orbit") }
        session.onPrevious(pkg, pid, uid)
        waitFor("the previous song") { playing("Harbour Lights") }
        session.onPause(pkg, pid, uid)
        waitFor("the pause") { !manager.isPlaying }
        session.onPlay(pkg, pid, uid)
        waitFor("the song to play on") { playing("Harbour Lights") }
        press(notification.actions[1].actionIntent)
        waitFor("the pause from the play / pause button") { !manager.isPlaying }
        press(notification.actions[1].actionIntent)
        waitFor("the play from the play / pause button") { playing("Harbour Lights") }
        session.onNext(pkg, pid, uid)
        waitFor("the next song again") { playing("Low Orbit") }
        // Swiping the notification away stops the player and the service, and removes the notification.
        val shown = { app.getSystemService(NotificationManager::class.java).activeNotifications.any { it.id == 1 } }
        assertTrue(shown())
        press(notification.deleteIntent)
        assertFalse(manager.isPlaying)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(shown())
    }
}
