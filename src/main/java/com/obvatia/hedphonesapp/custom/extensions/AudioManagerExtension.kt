/*
 * Exposes the music stream volume as a fraction of its maximum.
 */
package com.obvatia.hedphonesapp.custom.extensions

import android.media.AudioManager

/**
 * Setting truncates: 0.5 with a maximum of 15 gives step 7.
 */
var AudioManager.normalizedVolume: Float
    get() = getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    set(normalizedVolume) = setStreamVolume(AudioManager.STREAM_MUSIC, (normalizedVolume * getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt(), 0)
