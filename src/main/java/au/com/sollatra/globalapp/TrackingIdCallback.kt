package au.com.sollatra.globalapp

import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveSDK

/**
 * Reports the outcome of sending trackingId as an event, carrying the id in both the success and
 * failure events.
 */
class TrackingIdCallback internal constructor(private val trackingId: String) : SwrveIdentityResponse {
    /**
     * Called when the tracking id has been sent successfully.
     *
     * @param status   - Success status.
     * @param swrveId  - Swrve ID.
     */
    override fun onSuccess(status: String?, swrveId: String?) {
        // Values may be null when status or swrveId is missing.
        val attributes = HashMap<String, String?>()
        attributes.put("status", status)
        attributes.put("swrveId", swrveId)
        attributes.put("trackingId", trackingId)
        SwrveSDK.event("identity.successful", attributes)
        SwrveSDK.sendQueuedEvents()
    }

    /**
     * Called when sending the tracking id has failed.
     *
     * @param responseCode - Response code.
     * @param errorMessage - Error message in case of failure.
     */
    override fun onError(responseCode: Int, errorMessage: String?) {
        val attributes = HashMap<String, String?>()
        // The code is stored as text because the attribute map holds strings.
        attributes.put("responseCode", responseCode.toString())
        attributes.put("errorMessage", errorMessage)
        attributes.put("trackingId", trackingId)
        SwrveSDK.event("identity.failure", attributes)
        SwrveSDK.sendQueuedEvents()
    }
}
