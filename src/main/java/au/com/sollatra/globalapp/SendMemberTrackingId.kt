/*
 * Identifies the user to Swrve by member tracking id and reports the outcome through
 * TrackingIdCallback.
 */
package au.com.sollatra.globalapp

import com.swrve.sdk.SwrveSDK

internal fun sendMemberTrackingIdToSwrve(membertrackingid: String) {
    SwrveSDK.identify(membertrackingid, TrackingIdCallback(membertrackingid))
}
