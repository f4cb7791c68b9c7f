/*
 * Abstracts a one-shot suspend lookup of the current location, null when unavailable.
 */
package au.com.sollatra.buyingmodule.util.location

import android.location.Location

interface LocationTracker {
    suspend fun getCurrentLocation(): Location?
}
