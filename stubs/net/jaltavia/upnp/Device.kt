/*
 * Part of the stand-in for the net.jaltavia.upnp control point library, which can't be had here:
 * a UPnP device read from its description XML (and each service's SCPD), with its embedded
 * devices.
 */
package net.jaltavia.upnp

import java.net.URL
import org.w3c.dom.Element

class Device internal constructor(
    internal val controlPoint: ControlPoint,
    val location: String,
    element: Element,
    base: String,
    val parent: Device? = null
) {
    val udn: String = element.text("UDN").orEmpty()
    val deviceType: String = element.text("deviceType").orEmpty()
    val friendlyName: String = element.text("friendlyName").orEmpty()
    val modelName: String = element.text("modelName").orEmpty()
    val manufactureUrl: String? = element.text("manufacturerURL")
    val ipAddress: String = URL(location).host
    val serviceList: List<Service> = element.child("serviceList")?.children("service").orEmpty()
        .map { Service(this, it, base) }
    val deviceList: List<Device> = element.child("deviceList")?.children("device").orEmpty()
        .map { Device(controlPoint, location, it, base, this) }

    fun findServiceById(id: String): Service? = serviceList.firstOrNull { it.serviceId == id }

    fun findAction(name: String): Action? = serviceList.firstNotNullOfOrNull { it.findAction(name) }

    internal fun allServices(): List<Service> = serviceList + deviceList.flatMap { it.allServices() }

    override fun toString(): String = "$friendlyName ($udn) at $location"

    internal companion object {
        /** Fetches the description at [location] with every SCPD, on the calling thread. */
        fun load(controlPoint: ControlPoint, location: String): Device {
            val root = Http.parseXml(Http.get(location))
            val base = root.text("URLBase")?.takeIf { it.isNotEmpty() } ?: location
            val element = root.child("device") ?: throw java.io.IOException("no device in $location")
            return Device(controlPoint, location, element, base).also { device ->
                device.allServices().forEach { it.loadDescription() }
            }
        }
    }
}
