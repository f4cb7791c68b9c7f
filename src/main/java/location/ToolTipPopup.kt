package location

import android.location.Location

/**
 * Told by [AdRequestState] of each location fix, or of why none could be had.
 */
interface ToolTipPopup {
    fun onLocationReceived(location: Location?)
    fun onError(error: Exception?)
}
