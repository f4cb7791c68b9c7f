/*
 * Declares the tracking calls: tracking data and view data arrive either as JSON strings or as an
 * already-built TQTrackingViewData object.
 */
package au.com.sollatra.belloinboxmodule.tracking.ga

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface IBelloAnalyticsTracker {

    fun pushTrackingData(trackingDataJson: String)
    fun pushTrackingViewData(trackingViewDataJson: String)
    fun pushTQTrackingViewData(tqTrackingViewData: TQTrackingViewData)
}
