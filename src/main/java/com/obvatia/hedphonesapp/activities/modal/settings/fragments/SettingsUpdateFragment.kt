package com.obvatia.hedphonesapp.activities.modal.settings.fragments

/**
 * Delay constants.
 */
private const val FAKE_UPDATE_INCREMENT_DELAY = 50L
/**
 * The first chunk waits longer than each later one: 500 against 30.
 */
private const val INITIAL_CHUNK_TRANSFER_DELAY = 500L
private const val CONSECUTIVE_CHUNK_TRANSFER_DELAY = 30L
private const val APPLY_UPDATE_DELAY = 5000L
