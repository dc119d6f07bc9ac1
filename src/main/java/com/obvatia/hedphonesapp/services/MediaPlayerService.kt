/*
 * Runs playback as a media browser service. It mirrors the shared player manager's state and
 * current item into a MediaSession and a media-style notification, and turns session commands back
 * into player manager calls. Player broadcasts drive setPlaying, setPaused and syncPlayerState,
 * while application broadcasts drive syncPlayerMetadata. The service enters the foreground when
 * loading or playing starts, and leaves it one second after playback stops but keeps the
 * notification. onCreate registers both receivers and takes a manager claim, and onDestroy undoes
 * each of these.
 */
package com.obvatia.hedphonesapp.services

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.HEDApplicationObserver
import com.obvatia.hedphonesapp.activities.modal.player.PlayerActivity
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.enums.HEDPlayerNotifications
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManager
import com.obvatia.hedphonesapp.managers.Player.HEDPlayerManagerObserver
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.R

import timber.log.Timber

/**
 * onGetRoot passes the same literal as the root id, and onLoadChildren returns no items for any
 * id, so browsing clients see nothing to list.
 */
private const val EMPTY_ROOT = "empty_root"
private const val PLAYBACK_CHANNEL_ID = "PlaybackChannel"
private const val PLAYBACK_NOTIFICATION_ID = 1
/**
 * A pause followed by play within this many milliseconds cancels the pending foreground exit
 * before it runs.
 */
private const val STOP_FOREGROUND_DELAY_MS = 1000L

class MediaPlayerService : MediaBrowserServiceCompat() {
  /////////////////////
  // HED
  /////////////////////

  private lateinit var mediaSession: MediaSessionCompat
  /**
   * Set when startForeground succeeds and cleared by the delayed runnable or by onStop. setPlaying
   * reads it to decide whether a refused foreground start can be absorbed.
   */
  private var isForeground = false

  /**
   * Lazy, so the system service is looked up only after the service has a context.
   */
  private val notificationManager by lazy {
    getSystemService(NotificationManager::class.java)
  }

  /**
   * The channel is registered on first access, so every notification built by createNotification
   * has its channel ready. Low importance, with lights and vibration off, keeps the frequent
   * playback updates quiet.
   */
  private val playerNotificationChannel: NotificationChannel by lazy {
    val name = getString(R.string.playback)
    NotificationChannel("PlaybackChannel", name, NotificationManager.IMPORTANCE_LOW)
      .apply {
        description = getString(R.string.player_notification_channel_description)
        enableLights(false)
        enableVibration(false)
      }.also { notificationChannel ->
        notificationManager.createNotificationChannel(notificationChannel)
      }
  }

  /**
   * Shared by syncPlayerMetadata and the artwork target. Fields put earlier stay in it, so each
   * build carries the last value of every field, including the bitmap.
   */
  private val metadataBuilder = MediaMetadataCompat.Builder()
  /**
   * Keeps the actions set in onCreate. Each later setState replaces only the state, the position
   * and the speed.
   */
  private val playbackStateBuilder = PlaybackStateCompat.Builder()

  /**
   * Runs on the main looper, so stopForegroundRunnable can be posted and removed from the
   * receivers.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Passing false leaves the foreground but keeps the notification, so paused controls stay
   * visible.
   */
  private val stopForegroundRunnable = Runnable {
    this.stopForeground(false)
    isForeground = false
  }

  /////////////////////
  // Lifecycle
  /////////////////////

  override fun onCreate() {
    super.onCreate()
    // Create a new MediaSession.
    mediaSession = MediaSessionCompat(baseContext, javaClass.simpleName).apply {
      // Intent which opens the PlayerActivity when the notification is pressed.
      val sessionIntent = Intent(this@MediaPlayerService, PlayerActivity::class.java)
      // FLAG_IMMUTABLE gives the pending intent an explicit mutability flag, which newer Android
      // releases require.
      val sessionActivityPendingIntent =
        PendingIntent.getActivity(this@MediaPlayerService, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
      setSessionActivity(sessionActivityPendingIntent)

      // Routes transport commands from the notification, headsets and other controllers to
      // mediaSessionCallback.
      setCallback(mediaSessionCallback)

      // Set the session's token so that client activities can communicate with it.
      setSessionToken(sessionToken)
    }

    // have media session started up
    mediaSession.isActive = true

    // Each of these actions reaches a handler in mediaSessionCallback. PLAY_PAUSE reaches onPlay
    // or onPause through the compat callback's default media-button handling.
    playbackStateBuilder.setActions(
      PlaybackStateCompat.ACTION_STOP or
        PlaybackStateCompat.ACTION_PLAY or
        PlaybackStateCompat.ACTION_PAUSE or
        PlaybackStateCompat.ACTION_PLAY_PAUSE or
        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
    )

    // Seeds the session with the current state and item, so a service created mid-playback shows
    // correct values before any broadcast arrives.
    syncPlayerState()
    syncPlayerMetadata()
    // Only these two notifications are delivered to applicationReceiver.
    HEDApplicationObserver.addObserverForApplication(
      this,
      applicationReceiver,
      arrayListOf(
        HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong,
        HEDApplicationObserver.HEDApplicationNotifications.DidChangePlayerVisual
      )
    )
    // Each notification registered here has its own branch in playerReceiver.
    HEDPlayerManagerObserver.addObserverForPlayerManager(
      this,
      playerReceiver,
      listOf(
        HEDPlayerNotifications.DidChangeCurrentOffset,
        HEDPlayerNotifications.DidStartLoading,
        HEDPlayerNotifications.DidStopPlaying,
        HEDPlayerNotifications.DidStartPlaying,
        HEDPlayerNotifications.DidGetError
      )
    )
    // Hold a claim on the managers while the service is alive
    this.hedApplication.acquireManagerClaim()
  }

  override fun onDestroy() {
    // Cancels any pending artwork load, so the target does not publish to the session after it is
    // released.
    Glide.with(this).clear(artworkGlideTarget)
    mediaSession.isActive = false
    mediaSession.release()
    HEDApplicationObserver.removeObserverForApplication(this, applicationReceiver)
    HEDPlayerManagerObserver.removeObserverForPlayerManager(this, playerReceiver)
    // Balances the claim taken at the end of onCreate.
    this.hedApplication.releaseManagerClaim()
    super.onDestroy()
  }

  /**
   * Every client is accepted and receives the same empty root.
   */
  override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
    return BrowserRoot("empty_root", null)
  }

  override fun onLoadChildren(parentMediaId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
    // Sends null instead of a list, so no media items are offered for any parent id.
    result.sendResult(null)
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    // Asks the service to stop when the user removes the app's task.
    this.stopSelf()
  }

  /////////////////////
  // Private
  /////////////////////

  private fun setPlaying() {
    // Puts the service in the started state, so it keeps running even when no client is bound.
    startService(Intent(baseContext, MediaPlayerService::class.java))
    mediaSession.isActive = true
    // Must come before createNotification, which reads the ongoing flag from the session's
    // playback state.
    syncPlayerState()
    // Cancels a foreground exit still pending from a recent pause, so pausing and then playing
    // within a second keeps the service in the foreground.
    handler.removeCallbacks(stopForegroundRunnable)
    try {
      // Uses id 1, the same id that updateNotification posts and isNotificationActive checks.
      startForeground(1, createNotification())
      isForeground = true
    } catch (exception: Exception) {
      // The failure is absorbed only from API level S, only for a refused foreground start, and
      // only when the service is not already in the foreground. Every other exception is rethrown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        exception is ForegroundServiceStartNotAllowedException &&
        !isForeground
      ) {
        // The service may not enter the foreground right now, so pause playback instead.
        HEDPlayerManager.shared.pause()
        // Re-reads the player after pausing, so the session reports the paused state instead of
        // the playing state set above.
        syncPlayerState()
      } else {
        throw exception
      }
    }
  }

  /**
   * Delays the foreground exit so that a short stop, such as a track change, does not drop the
   * foreground and take it again. The state sync asks for a notification refresh.
   */
  private fun setPaused() {
    // Take the service out of the foreground, retain the notification for now.
    handler.postDelayed(
      stopForegroundRunnable,
      STOP_FOREGROUND_DELAY_MS
    )
    syncPlayerState(true)
  }

  /**
   * Pushes the player manager's playback state and offset to the media session.
   * The notification is refreshed only when asked to and the state has changed.
   */
  private fun syncPlayerState(updateNotification: Boolean = false) {
    // Loading takes priority, so a player that is loading while isPlaying is true reports
    // STATE_BUFFERING.
    val state =
      if (HEDPlayerManager.shared.isLoading) {
        PlaybackStateCompat.STATE_BUFFERING
      } else if (HEDPlayerManager.shared.isPlaying) {
        PlaybackStateCompat.STATE_PLAYING
      } else {
        PlaybackStateCompat.STATE_PAUSED
      }

    // If there is a difference, update the notification too
    val notificationNeedsUpdate = this.mediaSession.controller?.playbackState?.state != state

    // Set the state and the offset.
    playbackStateBuilder.setState(
      state,
      HEDPlayerManager.shared.currentOffset.toLong() * 1000,
      1f
    )
    // The comparison above must read the session's previous state, so it has to run before this
    // call. The offset is treated as seconds and scaled to milliseconds, so an offset of 42
    // becomes 42000.
    mediaSession.setPlaybackState(playbackStateBuilder.build())
    // setPlaying passes false because it builds the notification itself. setPaused and the error
    // branch pass true, and an unchanged state skips the notify.
    if (updateNotification && notificationNeedsUpdate) {
      updateNotification()
    }
  }

  private fun syncPlayerMetadata() {
    val currentProvider = HEDPlayerManager.shared.currentProvider
    // A null provider counts as not radio, so the song identifier is used.
    val isRadio = currentProvider != null && currentProvider.isRadio
    // Radio items are keyed by station identifier, and all other items by song identifier.
    val newIdentifier = (if (isRadio) HEDPlayerManager.shared.currentStation?.identifier else HEDPlayerManager.shared.currentSong?.identifier)
    val currentMetadata = mediaSession.controller?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
    // Skips the rebuild when the session already holds this id. Two nulls also match, so with
    // nothing loaded and no earlier metadata, nothing is set.
    if(newIdentifier == currentMetadata) {
      return
    }
    val currentPlayableItem =
      HEDPlayerManager.shared.currentPlayableItem
    val artworkURLString = currentPlayableItem?.getImage(Common.ImageSize.Medium)?.stringURL

    // Get new metadata
    metadataBuilder
      .putString(
        MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
        newIdentifier
      )
      .putString(
        MediaMetadataCompat.METADATA_KEY_TITLE,
        currentPlayableItem?.name ?: getString(R.string.not_playing)
      )
      .putString(
        MediaMetadataCompat.METADATA_KEY_ARTIST,
        currentPlayableItem?.prettyDetail()
      )
      .putString(
        MediaMetadataCompat.METADATA_KEY_ALBUM,
        currentPlayableItem?.album?.name
      )
      .putString(
        MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION,
        currentPlayableItem?.prettyDetail()
      )
      .putString(
        MediaMetadataCompat.METADATA_KEY_ART_URI,
        artworkURLString
      )
      .putLong(
        MediaMetadataCompat.METADATA_KEY_DURATION,
        currentPlayableItem?.let { it.duration.toLong() * 1000 } ?: 0
      )

    // The builder is shared, so when the artwork URL changes the old bitmap is cleared. Otherwise
    // the new item would show the previous item's art. An unchanged URL keeps the bitmap already
    // loaded.
    val currentArtworkURI = mediaSession.controller?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)
    if(artworkURLString != currentArtworkURI) {
      metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, null)
    }

    // Publishes the text fields at once, before the artwork arrives, and refreshes the
    // notification if it is showing.
    mediaSession.setMetadata(metadataBuilder.build())
    updateNotification()
    // A null bitmap means the art was just cleared or never loaded, so Glide fetches it into the
    // shared target. Loading into the same target makes Glide cancel that target's earlier
    // request.
    val currentMetadataBitmap = mediaSession.controller?.metadata?.getBitmap(MediaMetadataCompat.METADATA_KEY_ART)
    if(currentMetadataBitmap == null) {
      Glide.with(this).asBitmap().load(artworkURLString).into(artworkGlideTarget)
    }
  }

  /**
   * If the notification is active, update its content.
   */
  private fun updateNotification() {
    // Posts only while notification 1 is showing, so metadata changes made before playback starts,
    // or after the notification is dismissed, do not create a notification.
    if (isNotificationActive()) {
      notificationManager.notify(1, createNotification())
    }
  }

  /**
   * Creates a notification which has the metadata and the state of
   * the current media session.
   */
  private fun createNotification(): Notification {
    // Get all relevant information from our media controller.
    val mediaMetadata = mediaSession.controller?.metadata
    // Start building the notification
    val notificationBuilder = NotificationCompat.Builder(this, playerNotificationChannel.id)
      .setContentTitle(mediaMetadata?.description?.title)
      .setContentText(mediaMetadata?.description?.subtitle)
      .setContentIntent(mediaSession.controller.sessionActivity)
    // Determine if we're playing
    val isPlaying = (mediaSession.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING)
    // Album artwork
    val artworkBitmap =
      mediaMetadata?.getBitmap(MediaMetadataCompat.METADATA_KEY_ART) ?: this.getDrawable(R.drawable.ic_song_placeholder_gray)?.toBitmap()
    // Notification style
    val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2)
    // Public visibility
    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    // Add action buttons
    return notificationBuilder.setSmallIcon(R.drawable.ic_unity)
      .setLargeIcon(artworkBitmap)
      .setColor(getColor(R.color.colorPrimaryDark))
      // Indicate if the item is currently in an ongoing state or not.
      .setOngoing(isPlaying)
      // Intent for dismissing active notification
      .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
      // Add previous action
      .addAction(R.drawable.ic_previous, getString(R.string.prev), MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
      // Add play or pause.
      .addAction(
        if (HEDPlayerManager.shared.isPlaying) R.drawable.ic_pause_filled else R.drawable.ic_play,
        getString(R.string.play_pause),
        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
      )
      // Add next
      .addAction(
        R.drawable.ic_skip,
        getString(R.string.next),
        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
      ).setStyle(
        mediaStyle.setMediaSession(mediaSession.sessionToken)

      ).build()
  }

  /**
   * Looks for id 1 among this app's active notifications, the id that startForeground and notify
   * use.
   */
  private fun isNotificationActive(): Boolean =
    notificationManager.activeNotifications.any { status ->
      status.id == 1
    }

  /////////////////////
  // Receivers
  /////////////////////

  /// Media Player Session Callbacks
  private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
    // A HEDException is caught and dropped, so the session changes only if the player manager
    // broadcasts a new state.
    override fun onPlay() {
      try {
        HEDPlayerManager.shared.playCurrent()
      } catch (e: HEDApplication.HEDException) {
      }
    }

    override fun onPause() {
      HEDPlayerManager.shared.pause()
    }

    // Pauses, asks the service to stop, and leaves the foreground with true so the notification is
    // removed as well.
    override fun onStop() {
      HEDPlayerManager.shared.pause()
      stopSelf()
      stopForeground(true)
      isForeground = false
    }

    // Failures are dropped in the same way as in onPlay.
    override fun onSkipToNext() {
      try {
        HEDPlayerManager.shared.playNext()
      } catch (e: HEDApplication.HEDException) {
      }
    }

    // Failures are dropped in the same way as in onPlay.
    override fun onSkipToPrevious() {
      try {
        HEDPlayerManager.shared.playPrevious()
      } catch (e: HEDApplication.HEDException) {
      }
    }
  }

  // Refresh the session metadata when the loaded song or the player visual changes.
  private val applicationReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
      // Actions are matched to enum entries by name, and an action with no match gives null, which
      // falls to else.
      when (enumValues<HEDApplicationObserver.HEDApplicationNotifications>().find { it.name == intent.action }) {
        HEDApplicationObserver.HEDApplicationNotifications.DidLoadSong, HEDApplicationObserver.HEDApplicationNotifications.DidChangePlayerVisual -> {
          syncPlayerMetadata()
        }
        else -> {
          // Don't do anything. Other filtered out broadcast notifications.
        }
      }
    }
  }

  private val playerReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      Timber.tag("HED-Player").v("Got broadcast $intent")
      when (enumValues<HEDPlayerNotifications>().find { it.name == intent.action }) {
        // Only the position changes, and the session's current state is kept, or STATE_NONE before
        // any state is set. An extra of 42 becomes 42000 ms, and a missing extra gives 0.
        HEDPlayerNotifications.DidChangeCurrentOffset -> {
          // Report the new offset as the playback position
          val value = intent.getIntExtra("hed.PLAYER.OFFSET", 0)
          playbackStateBuilder.setState(
            mediaSession.controller?.playbackState?.state ?: PlaybackStateCompat.STATE_NONE,
            value.toLong() * 1000,
            1f
          )
          mediaSession.setPlaybackState(playbackStateBuilder.build())
        }
        // Loading also enters the foreground, so the notification appears while buffering, and
        // setPlaying reports STATE_BUFFERING.
        HEDPlayerNotifications.DidStartLoading, HEDPlayerNotifications.DidStartPlaying -> {
          setPlaying()
        }
        HEDPlayerNotifications.DidStopPlaying -> {
          setPaused()
        }
        // An error only re-syncs the state, and refreshes the notification if the state changed.
        HEDPlayerNotifications.DidGetError -> {
          syncPlayerState(true)
        }
        else -> {
          // Do nothing
        }
      }
    }
  }

  /**
   * Finishes the artwork load started by syncPlayerMetadata. The bitmap goes into the shared
   * builder, so later builds keep it until a URL change clears it.
   */
  private val artworkGlideTarget =
    object : CustomTarget<Bitmap>() {
      override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, resource)
        mediaSession.setMetadata(metadataBuilder.build())
        updateNotification()
      }

      // The placeholder is ignored, and the last published bitmap stays in the session metadata.
      override fun onLoadCleared(placeholder: Drawable?) {
        // Do nothing
      }
    }
}
