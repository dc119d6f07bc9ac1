/*
 * Part of the stand-in for the net.jaltavia.upnp control point library, which can't be had here:
 * a UPnP service of a device, with its actions (from the SCPD) and its GENA event subscription.
 */
package net.jaltavia.upnp

import java.net.URL
import java.util.concurrent.ScheduledFuture
import net.jaltavia.log.Logger
import org.w3c.dom.Element

class Service internal constructor(val device: Device, element: Element, base: String) {
    val serviceType: String = element.text("serviceType").orEmpty()
    val serviceId: String = element.text("serviceId").orEmpty()
    internal val controlUrl = URL(URL(base), element.text("controlURL").orEmpty()).toString()
    private val eventSubUrl = URL(URL(base), element.text("eventSubURL").orEmpty()).toString()
    private val scpdUrl = URL(URL(base), element.text("SCPDURL").orEmpty()).toString()
    private var actions: List<Action> = emptyList()
    internal var subscriptionId: String? = null
    private var renewal: ScheduledFuture<*>? = null

    internal fun loadDescription() {
        actions = Http.parseXml(Http.get(scpdUrl)).child("actionList")?.children("action").orEmpty().map { action ->
            val inputs = action.child("argumentList")?.children("argument").orEmpty()
                .filter { it.text("direction") == "in" }.map { it.text("name").orEmpty() }
            Action(this, action.text("name").orEmpty(), inputs)
        }
    }

    fun findAction(name: String): Action? = actions.firstOrNull { it.name == name }

    /**
     * Subscribes to this service's events, which reach the control point's event listeners. With
     * [keepRenew] the subscription is renewed before it runs out.
     */
    fun subscribe(keepRenew: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        device.controlPoint.io { finish(callback, subscribe(null, keepRenew)) }
    }

    /** Renews the subscription; false when it is unknown to the device (then subscribe again). */
    fun renewSubscribe(callback: ((Boolean) -> Unit)? = null) {
        device.controlPoint.io {
            val id = subscriptionId
            finish(callback, if (id == null) subscribe(null, renewal != null) else subscribe(id, renewal != null))
        }
    }

    fun unsubscribe(callback: ((Boolean) -> Unit)? = null) {
        device.controlPoint.io {
            val id = subscriptionId
            renewal?.cancel(false)
            renewal = null
            subscriptionId = null
            val ok = id != null && try {
                device.controlPoint.subscriptions.remove(id)
                Http.request("UNSUBSCRIBE", eventSubUrl, mapOf("SID" to id)).status == 200
            } catch (e: java.io.IOException) {
                false
            }
            finish(callback, ok)
        }
    }

    private fun finish(callback: ((Boolean) -> Unit)?, result: Boolean) {
        if (callback != null) device.controlPoint.post { callback(result) }
    }

    /** A new subscription when [id] is null, else a renewal of it. */
    private fun subscribe(id: String?, keepRenew: Boolean): Boolean = try {
        val controlPoint = device.controlPoint
        val response = Http.request("SUBSCRIBE", eventSubUrl, mapOf("TIMEOUT" to "Second-300")) { local ->
            if (id != null) mapOf("SID" to id)
            else mapOf("NT" to "upnp:event", "CALLBACK" to "<${controlPoint.callbackUrl(local)}>")
        }
        val sid = response.header("SID")
        if (response.status != 200 || sid == null) {
            if (id != null) controlPoint.subscriptions.remove(id)
            subscriptionId = null
            false
        } else {
            subscriptionId = sid
            controlPoint.subscriptions[sid] = this
            val seconds = response.header("TIMEOUT")?.substringAfter("Second-")?.toLongOrNull() ?: 300L
            renewal?.cancel(false)
            renewal = if (keepRenew) controlPoint.schedule(seconds * 800) { subscribe(sid, true) } else null
            true
        }
    } catch (e: java.io.IOException) {
        Logger.w(e, "subscription to %s failed", serviceId)
        false
    }

    internal fun cancelRenewal() {
        renewal?.cancel(false)
        renewal = null
    }
}
