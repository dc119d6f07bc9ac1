package com.obvatia.hedphonesapp.managers.Player

internal class HEDWifiPlayerManagerRaiseVolume(
    private val manager: HEDWifiPlayerManager,
    private val callback: ((Float) -> Unit)?,
    private val cb: (Boolean) -> Unit
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        // Stored before either callback runs, so both observe the updated manager volume.
        manager.normalizedWifiVolume = p1
        callback?.invoke(p1)
        cb(true)
    }
}
