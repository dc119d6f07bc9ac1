/*
 * Stores the reported normalized volume on the manager, forwards it to the optional listener, then
 * signals success through cb.
 */
package com.obvatia.hedphonesapp.managers.Player

class HEDWifiPlayerManagerLowerVolumeCallback(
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
