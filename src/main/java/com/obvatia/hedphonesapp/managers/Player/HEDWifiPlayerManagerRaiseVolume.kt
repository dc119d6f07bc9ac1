/*
 * Handles a reported normalized volume: it caches the value on the Wi-Fi manager, passes it to the
 * optional listener, then reports success.
 */
package com.obvatia.hedphonesapp.managers.Player

internal class HEDWifiPlayerManagerRaiseVolume(
    private val manager: HEDWifiPlayerManager,
    private val callback: ((Float) -> Unit)?,
    private val cb: (Boolean) -> Unit
) : (Float) -> Unit {
    override fun invoke(normalizedVolume: Float) {
        manager.normalizedWifiVolume = normalizedVolume
        callback?.invoke(normalizedVolume)
        cb(true)
    }
}
