package com.obvatia.hedphonesapp.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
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

    @Test
    fun playingKeepsTheServiceInTheForegroundWithItsNotificationAndMediaButtons() {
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
    }
}
