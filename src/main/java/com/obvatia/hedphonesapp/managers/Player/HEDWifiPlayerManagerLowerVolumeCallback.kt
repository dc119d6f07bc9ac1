package com.obvatia.hedphonesapp.managers.Player

class HEDWifiPlayerManagerLowerVolumeCallback(
    private val manager: HEDWifiPlayerManager,
    private val callback: ((Float) -> Unit)?,
    private val cb: (Boolean) -> Unit
) : (Float) -> Unit {
    override fun invoke(intToSlider: Float) {
        // The manager's volume is stored before either callback runs, and cb always gets true.
        manager.normalizedWifiVolume = intToSlider

        callback?.invoke(intToSlider)

        cb(true)
    }
}
