/*
 * Supplies the two mappers that BelloAnalyticsTracker fetches on each push: one for TrackingData
 * JSON and one for TQ view data.
 */
package au.com.sollatra.routerservicesmodule.globalinbox.tracking

import actionmapping.MerlinTrackingMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import app.tracking.copy.TrackingViewDataMapper2

@Instrumented
interface TrackingMapperProvider {
    fun getTrackingDataMapper(): TrackingViewDataMapper2
    fun getTQTrackingViewDataMapper(): MerlinTrackingMapper
}
