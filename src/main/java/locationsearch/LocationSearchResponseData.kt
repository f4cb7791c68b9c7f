/*
 * Gson-mapped location search response holding the result list and tracking data, with
 * hand-written equality, hashing and string forms that look only at result and tracking.
 */
package locationsearch

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

class LocationSearchResponseData {

    @SerializedName("result")
    var result: List<LocationSearchItemResultData>? = null

    @SerializedName("tracking")
    var tracking: TrackingData? = null

    @SerializedName("itemSelectionTracking")
    private var itemSelectionTracking: LocationSearchEmpty? = null

    /**
     * Returns null whatever the private field was parsed to.
     */
    fun getItemSelectionTracking(): LocationSearchEmpty? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSearchResponseData) return false
        if (result != other.result) return false
        if (tracking != other.tracking) return false
        return true
    }

    override fun hashCode(): Int {
        // A null result hashes as zero.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (tracking?.hashCode() ?: 0)
        // The extra multiply folds in zero for the item selection slot, so objects with equal
        // result and tracking still hash alike, consistent with equals.
        result1 = 31 * result1
        return result1
    }

    override fun toString(): String {
        return "LocationSearchResponseData(resultLocationSearch=$result, tracking=$tracking, itemSelectionTracking=null)"
    }
}
