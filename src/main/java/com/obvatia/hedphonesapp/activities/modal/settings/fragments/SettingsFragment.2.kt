package com.obvatia.hedphonesapp.activities.modal.settings.fragments

/**
 * Background fade duration, in milliseconds, as a Long like Android animation durations.
 */
private const val BACKGROUND_FADE_DURATION = 250L
