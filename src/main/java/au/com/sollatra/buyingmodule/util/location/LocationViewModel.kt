/*
 * Keeps the current location as Compose state and refreshes it through the tracker, retrying once
 * in the background when a lookup returns null.
 */
package au.com.sollatra.buyingmodule.util.location

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel(private val locationTracker: LocationTracker) : ViewModel() {
    private val locationState = mutableStateOf<Location?>(null)

    var location: Location?
        get() = locationState.value
        set(value) {
            locationState.value = value
        }

    /**
     * Runs the retry on the IO dispatcher within the ViewModel's scope; a null result leaves the
     * stored location unchanged.
     */
    private fun updateSecondLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            locationTracker.getCurrentLocation()?.let { location = it }
        }
    }

    suspend fun getCurrentLocation(): Location? {
        val current = locationTracker.getCurrentLocation()
        if (current == null) {
            // Retry in the background; the state is updated once a location arrives.
            updateSecondLocation()
        } else {
            location = current
        }
        // After a failed lookup this returns the previously stored value, which may still be null.
        return location
    }
}
