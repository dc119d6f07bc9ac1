/*
 * Stand-in for Google Play services on the phone, the system app behind the Play services client
 * libraries and the geocoder, which can't be had here. Not rebuilt: an up-to-date Play services
 * ([Availability] answers SUCCESS) whose fused location provider knows one last location and whose
 * geocode provider knows a few places. The served client library (play-services-location) binds
 * to it through Robolectric's bindService and speaks its own service broker protocol: the broker
 * hands back the location service, which answers getLastLocation with [lastLocation] (none while
 * it is null). android.location.Geocoder ([Geocoding]) answers getFromLocation with the [places]
 * nearest to the point. Install it with PlayServicesStandIn.install(); a test class that uses it
 * names [Availability] and [Geocoding] among its @Config shadows.
 */
package gms

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.IGmsCallbacks
import com.google.android.gms.common.internal.IGmsServiceBroker
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object PlayServicesStandIn {
    private const val PACKAGE = "com.google.android.gms"
    private const val LOCATION_ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START"
    private const val LOCATION_SERVICE = "com.google.android.gms.location.internal.IGoogleLocationManagerService"
    /** The location service's getLastLocation transaction. */
    private const val GET_LAST_LOCATION = 7

    /** The phone's last known location, null when it has none. */
    @Volatile var lastLocation: Location? = null
    /** The places the geocode provider knows, each with its coordinates. */
    val places = mutableListOf<Address>()

    fun install(context: Context = RuntimeEnvironment.getApplication()) {
        lastLocation = null
        places.clear()
        shadowOf(context.applicationContext as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent(LOCATION_ACTION).setPackage(PACKAGE), ComponentName(PACKAGE, LOCATION_ACTION), broker)
    }

    private val locationService = object : Binder() {
        init { attachInterface(null, LOCATION_SERVICE) }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != GET_LAST_LOCATION || reply == null) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(LOCATION_SERVICE)
            reply.writeNoException()
            val location = lastLocation
            reply.writeInt(if (location == null) 0 else 1)
            location?.writeToParcel(reply, 0)
            return true
        }
    }

    private val broker = object : IGmsServiceBroker.Stub() {
        override fun getService(callbacks: IGmsCallbacks, request: GetServiceRequest?) =
            callbacks.onPostInitComplete(ConnectionResult.SUCCESS, locationService, Bundle())
    }

    @Implements(GoogleApiAvailability::class)
    class Availability {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
    }

    @Implements(Geocoder::class)
    class Geocoding {
        companion object {
            @JvmStatic @Implementation
            fun isPresent(): Boolean = true
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
            fun distance(place: Address) = FloatArray(1).also {
                Location.distanceBetween(latitude, longitude, place.latitude, place.longitude, it)
            }[0]
            return places.sortedBy(::distance).take(maxResults)
        }
    }
}
