/*
 * Wraps a control point discovery listener so only devices whose type starts with the filter
 * prefix reach the optional discover handler.
 */
package com.obvatia.hedphonesapp.managers.upnp

import net.jaltavia.upnp.ControlPoint
import net.jaltavia.upnp.Device

class FilteredDiscoveryListener(
    val filter: String,
    private val onDiscover: ((Device) -> Unit)? = null,
    private val onLost: ((Device) -> Unit)? = null
) : ControlPoint.DiscoveryListener {
    override fun onDiscover(device: Device) {
        // Report the root device if it matches, otherwise each matching embedded device
        if (device.deviceType.startsWith(filter)) {
            onDiscover?.invoke(device)
        } else {
            device.deviceList.forEach {
                if (it.deviceType.startsWith(filter)) {
                    onDiscover?.invoke(it)
                }
            }
        }
    }

    override fun onLost(device: Device) {
        // No prefix check is done here, so the lost handler can receive devices that were never
        // reported as discovered.
        onLost?.invoke(device)
    }
}
