package com.obvatia.hedphonesapp.model

import android.os.Handler
import android.os.Looper
import java.io.IOException
import net.jaltavia.upnp.ControlPoint
import net.jaltavia.upnp.Device
import net.jaltavia.upnp.Service
import timber.log.Timber

/**
 * Subscribes to AVTransport on creation and uses its events to detect a lost subscription.
 */
class MediaRenderer(val device: Device): ControlPoint.EventListener {
    internal var avTransportService: Service? = null
    var lastKnownUri: String? = null
    var connectionId: String = ""
    var renderingControlId: String = ""
    var avTransportId: String = ""

    //Renews the subscriptions when no service event arrives before the timeout
    private val timeoutHandler = Handler(Looper.getMainLooper())
    private val resubscribeCallback = Runnable {
        renewSubscriptions()
    }

    init {
        saveMediaRendererServiceIds()
        subscribeToServices()
    }

    override fun onEvent(service: Service, seq: Long, properties: List<Pair<String, String>>) {
        // Only AVTransport events cancel the pending resubscribe, since that is the only
        // subscribed service.
        if ( service.serviceId.equals( avTransportService?.serviceId ) ) {
            timeoutHandler.removeCallbacks(resubscribeCallback)
            //Received a service event, meaning we are still subscribed
        }
    }

    ///When we discover a device, save the connection IDs
    private fun saveMediaRendererServiceIds() {
        // GetCurrentConnectionInfo needs the connection ID, so it runs inside the first result.
        // Until both succeed, the IDs stay "", and on error they are never set.
        sendAction("GetCurrentConnectionIDs", mapOf(), onResult = { result ->
            //Falls back to "0" when the device reports no connection ID
            connectionId = result["ConnectionIDs"] ?: "0"
            sendAction("GetCurrentConnectionInfo", mapOf("ConnectionID" to connectionId), onResult = { result2 ->
                //Update AvTransport and Rendering Control
                avTransportId = result2["AVTransportID"] ?: "0"
                renderingControlId = result2["RcsID"] ?: "0"
            })
        })
    }

    private fun subscribeToServices() {
        avTransportService = device.findServiceById("urn:upnp-org:serviceId:AVTransport")
        avTransportService?.subscribe(true)
    }

    fun renewSubscriptions() {
        // Cancel any pending timeout so it does not fire again while renewal is in progress.
        timeoutHandler.removeCallbacks(resubscribeCallback)

        avTransportService?.renewSubscribe { result ->
            if (result) {
                Timber.tag("HED-UPNP").d("Renewed subscription to: ${avTransportService?.serviceId}")
            } else {
                Timber.tag("HED-UPNP").d("Force resubscribe to: ${avTransportService?.serviceId}")
                // Subscribe again only after unsubscribe completes, so the two requests do not
                // overlap.
                avTransportService?.unsubscribe { avTransportService?.subscribe(true) }
            }
        }
    }

    //Invokes a UPnP action by name and passes its output parameters as a map to onResult
    fun sendAction(action: String, params: Map<String, String>, onResult: ((Map<String, String>) -> Unit)? = null, onError: ((IOException) -> Unit)? = null) {
        Timber.tag("HED-UPNP").d("$action parameters: $params")
        // If the device has no action by this name, nothing is sent and neither callback runs.
        val foundAction = device.findAction(action)
        if (foundAction != null) {
            // Every AVTransport action arms the 4 second timer, and an event from that service
            // disarms it.
            if (foundAction.service.serviceId.equals(avTransportService?.serviceId)) beginSubscriptionTimeout()
            foundAction.invoke(params, false, {
                Timber.tag("HED-UPNP").d("Success $action result: $it")
                onResult?.invoke(it)
            }, {
                Timber.tag("HED-UPNP").e("Error  $action exception: $it")
                onError?.invoke(it)
            })
        }
    }

    private fun beginSubscriptionTimeout() {
        //If no subscription event arrives before the timeout, renewSubscriptions() will be called
        timeoutHandler.postDelayed(resubscribeCallback, SUBSCRIPTION_TIMEOUT)
    }

}

//Single place for class extensions
private const val SUBSCRIPTION_TIMEOUT: Long = 4000 //4 second timeout

/**
 * A null renderer yields "0", the same default used when the device omits an ID.
 */
val MediaRenderer?.safeConnectionId: String get() { return this?.connectionId ?: "0" }
val MediaRenderer?.safeRenderingControlId: String get() { return this?.renderingControlId ?: "0" }
val MediaRenderer?.safeAvTransportId: String get() { return this?.avTransportId ?: "0" }
