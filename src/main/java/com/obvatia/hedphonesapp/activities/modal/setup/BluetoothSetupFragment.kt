package com.obvatia.hedphonesapp.activities.modal.setup

/**
 * Auto-connect wait in milliseconds; 2000L is two seconds.
 */
private const val AUTO_CONNECT_DELAY = 2000L
