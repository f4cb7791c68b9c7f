/*
 * Forwards analytics events from the inbox module to a Tracker. Each push method blocks its caller
 * with runBlocking, switches to Dispatchers.IO, builds a fresh Tracker on that coroutine scope,
 * and tracks the result. TQ view data and TrackingData JSON pass through mappers from
 * TrackingMapperProvider first. TrackingViewData JSON is tracked right after parsing, and no state
 * is kept between calls.
 */
package au.com.sollatra.routerservicesmodule.globalinbox.tracking

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.BaseTracker
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Instrumented
class BelloAnalyticsTracker : IBelloAnalyticsTracker {

    // Looks up the tracking mappers for the globally held instance.
    private fun resolveTrackingMapperProvider(): TrackingMapperProvider {
        return xz0.b_2.a(
            GlobalHolder.getInstance(), TrackingMapperProvider::class.java
        )
    }

    override fun pushTQTrackingViewData(tqTrackingViewData: TQTrackingViewData) {
        // runBlocking holds the calling thread until the IO work, tracking included, has finished,
        // so the event is handled before the method returns.
        runBlocking {
            withContext(Dispatchers.IO) {
                val tracker = Tracker(this)
                val tqTrackingViewDataMapper =
                    resolveTrackingMapperProvider().getTQTrackingViewDataMapper()

                // The mapper may return null, and then nothing is tracked.
                val trackingViewData = tqTrackingViewDataMapper.executeMapping(tqTrackingViewData)
                if (trackingViewData != null) {
                    tracker.track(trackingViewData)
                }
            }
        }
    }

    override fun pushTrackingData(trackingDataJson: String?) {
        val baseTracker: BaseTracker
        runBlocking {
            withContext(Dispatchers.IO) {
                baseTracker = Tracker(this)
                // A null JSON string skips parsing and tracking, although a Tracker has already
                // been built.
                trackingDataJson?.let { trackingDataJson ->
                    val trackingData = try {
                        // Malformed JSON makes Gson throw, and the catch turns that into null so a
                        // bad payload is dropped rather than thrown to the caller.
                        Gson().fromJson(trackingDataJson, TrackingData::class.java)
                    } catch (exception: Exception) {
                        null
                    }
                    trackingData?.let {
                        // The parsed data goes through the provider's data mapper, and only a
                        // non-null result reaches the tracker.
                        resolveTrackingMapperProvider().getTrackingDataMapper()
                            .executeMapping(trackingData)?.let { (baseTracker as Tracker).track(it) }
                    }
                }
            }
        }
    }

    override fun pushTrackingViewData(trackingViewDataJson: String?) {
        val baseTracker: BaseTracker
        runBlocking {
            withContext(Dispatchers.IO) {
                baseTracker = Tracker(this)
                trackingViewDataJson?.let { trackingViewDataJson ->
                    val trackingViewData = try {
                        // Parse failures become null here as in pushTrackingData, but no mapper
                        // step follows.
                        Gson().fromJson(trackingViewDataJson, TrackingViewData::class.java)
                    } catch (exception: Exception) {
                        null
                    }

                    (baseTracker as Tracker).track(trackingViewData)
                }
            }
        }
    }
}
