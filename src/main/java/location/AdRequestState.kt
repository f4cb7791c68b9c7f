package location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.location.LocationProvider
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority

/**
 * Location helper of the location search and postcode sheets: asks the fused location provider for
 * fixes and hands each to the listener until stopLocationUpdates. Without the location permission
 * the listener gets onError. Fixes that arrive once [fragment] has left its activity are dropped.
 */
class AdRequestState(private val activity: Activity, private val fragment: Fragment? = null) {

    private val client = LocationProvider.createFusedLocationClient(activity.application)
    private var callback: LocationCallback? = null

    fun startLocationUpdates(listener: ToolTipPopup) {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            listener.onError(SecurityException("location permission not granted"))
            return
        }
        stopLocationUpdates()
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                if (fragment?.isAdded == false) return
                listener.onLocationReceived(result.lastLocation)
            }
        }
        callback = locationCallback
        try {
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
            client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                .addOnFailureListener { listener.onError(it) }
        } catch (e: SecurityException) {
            listener.onError(e)
        }
    }

    fun stopLocationUpdates() {
        callback?.let { client.removeLocationUpdates(it) }
        callback = null
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
