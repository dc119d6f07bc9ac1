/*
 * Adapts a Boolean callback into a no-argument one that always reports true.
 */
package com.obvatia.hedphonesapp.managers.Player

class HEDWifiPlayerManagerPlayPreviousCallback(
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(true)
    }
}
