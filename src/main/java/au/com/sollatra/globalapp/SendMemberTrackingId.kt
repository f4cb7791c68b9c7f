package au.com.sollatra.globalapp

import com.swrve.sdk.t2_2

/**
 * The callback receives the same id so that its events include it.
 */
internal fun sendMemberTrackingIdToSwrve(membertrackingid: String) {
    t2_2.e(membertrackingid, TrackingIdCallback(membertrackingid))
}
