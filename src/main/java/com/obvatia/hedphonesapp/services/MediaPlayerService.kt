package com.obvatia.hedphonesapp.services

private const val EMPTY_ROOT = "empty_root"
private const val PLAYBACK_CHANNEL_ID = "PlaybackChannel"
private const val PLAYBACK_NOTIFICATION_ID = 1
/**
 * One second, in milliseconds.
 */
private const val STOP_FOREGROUND_DELAY_MS = 1000L
