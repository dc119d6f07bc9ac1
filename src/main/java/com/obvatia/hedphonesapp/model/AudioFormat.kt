/*
 * Holds an audio stream's MIME type, sample rate, bit depth and bit rate.
 */
package com.obvatia.hedphonesapp.model

data class AudioFormat(val mimeType: String, val sampleRate: Int, val bitDepth: Int, val bitRate: Int)
