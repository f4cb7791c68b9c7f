package au.com.sollatra.retailbasemodule.utils

import android.view.ViewGroup
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the impressions of a section's impression-tracking ad slots: each slot's tracking once (the
 * slot keeps that it was sent, so a rebound view does not send it again), and only while a view shows them.
 */
class AdHelper {
    /** With a scope (a list's, a view model's), the tracking requests run in it and stop with it. */
    fun trackImpressions(container: ViewGroup?, impressionTrackings: List<AdSectionViewData>?, scope: CoroutineScope? = null) {
        if (container == null) return
        val tracker = scope?.let { Tracker(it) } ?: Tracker()
        impressionTrackings?.forEach { slot ->
            if (!slot.impressionTracked) {
                tracker.track(slot.tracking)
                slot.impressionTracked = true
            }
        }
    }
}
