/*
 * Resolves one device location as a suspend call over the fused location client. It checks
 * permissions and provider state, tries the last known location, and requests a fresh
 * high-accuracy fix when that location is absent or its task failed. Each success and failure path
 * goes through one resume helper, so the caller gets a Location or null, or is cancelled when a
 * Play services task is cancelled.
 */
package au.com.sollatra.buyingmodule.util.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import kotlinx.coroutines.suspendCancellableCoroutine

class FusedLocationTracker(
    private val fusedClient: FusedLocationProviderClient,
    private val application: Application,
) : LocationTracker {
    override suspend fun getCurrentLocation(): Location? {
        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasFineLocation = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returns null only when both providers are off and neither permission is granted; any one
        // of the four being true lets the lookup proceed.
        if (!isGpsEnabled && !isNetworkEnabled && !hasCoarseLocation && !hasFineLocation) {
            return null
        }
        // Bridges the callback-based Play services tasks into the coroutine; a SecurityException
        // from either client call becomes a null result instead of an error thrown to the caller.
        return suspendCancellableCoroutine { cont ->
            fun resumeWithLocation(location: Location?) {
                cont.resume(location, onCancellation = {})
            }

            // Requests a fresh fix when no last known location is available.
            fun fallbackToCurrentLocation() {
                try {
                    fusedClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { location -> resumeWithLocation(location) }
                        .addOnFailureListener { resumeWithLocation(null) }
                        .addOnCanceledListener { cont.cancel() }
                } catch (e: SecurityException) {
                    resumeWithLocation(null)
                }
            }

            val lastLocation = try {
                fusedClient.lastLocation
            } catch (e: SecurityException) {
                resumeWithLocation(null)
                return@suspendCancellableCoroutine
            }
            // An already completed task is read at once; otherwise listeners wait for it, and a
            // null location or a failure both fall through to a fresh request.
            if (lastLocation.isComplete) {
                if (lastLocation.isSuccessful && lastLocation.result != null) {
                    resumeWithLocation(lastLocation.result)
                } else {
                    fallbackToCurrentLocation()
                }
            } else {
                lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        resumeWithLocation(location)
                    } else {
                        fallbackToCurrentLocation()
                    }
                }
                lastLocation.addOnFailureListener { fallbackToCurrentLocation() }
                lastLocation.addOnCanceledListener { cont.cancel() }
            }
        }
    }
}
