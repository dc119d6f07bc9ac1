/*
 * The two routes audio can take: Bluetooth or Wi-Fi.
 */
package com.obvatia.hedphonesapp.enums

enum class AudioRoute {
    BLUETOOTH,
    WIFI
}
