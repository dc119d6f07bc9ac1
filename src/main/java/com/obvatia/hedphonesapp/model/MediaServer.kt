/*
 * Media server name, device id and location, all nullable, plus a mutable selection flag.
 */
package com.obvatia.hedphonesapp.model

data class MediaServer(val name: String?, val deviceId: String?, val location: String?, var isSelected: Boolean = false)
