package com.obvatia.hedphonesapp.activities.modal.settings.fragments

/**
 * Request code for setting up headphones.
 */
private const val REQUEST_SETUP_HEADPHONES = 1
