package com.obvatia.hedphonesapp.activities.modal.player

/**
 * Fixed limit for a UPnP search, kept as a Long.
 */
private const val UPNP_SEARCH_TIMEOUT = 10000L
