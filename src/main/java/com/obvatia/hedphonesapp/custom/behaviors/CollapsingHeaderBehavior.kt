package com.obvatia.hedphonesapp.custom.behaviors

/**
 * The snap runs shorter than the fade, 100 against 250.
 */
private const val SNAP_DURATION = 100L
private const val FADE_DURATION = 250L
