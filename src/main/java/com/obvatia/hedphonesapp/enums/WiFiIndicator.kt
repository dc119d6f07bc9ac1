/*
 * Wi-Fi status indicator state: none, loading or checked.
 */
package com.obvatia.hedphonesapp.enums

enum class WiFiIndicator {
    None, Loading, Checked
}
