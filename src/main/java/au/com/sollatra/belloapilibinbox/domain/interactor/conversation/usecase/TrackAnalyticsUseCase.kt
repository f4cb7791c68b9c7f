/*
 * Pushes tracking input to the analytics tracker, with the method picked by the argument's type.
 * View data is first turned into a string by the injected serializer. JSON strings and TQ view
 * data are pushed as they are.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData

class TrackAnalyticsUseCase(
    private val analyticsTracker: IBelloAnalyticsTracker?,
    private val serializer: (TrackingViewData?) -> String
) {
    operator fun invoke(trackingData: TrackingViewData?) {
        // With a null input or a null tracker, the call does nothing. The serializer runs only
        // when both are present, because the safe call skips its argument.
        trackingData?.let { data ->
            analyticsTracker?.pushTrackingViewData(serializer(data))
        }
    }

    operator fun invoke(trackingDataJson: String?) {
        trackingDataJson?.let { json ->
            analyticsTracker?.pushTrackingData(json)
        }
    }

    operator fun invoke(tqTrackingViewData: TQTrackingViewData?) {
        tqTrackingViewData?.let { data ->
            analyticsTracker?.pushTQTrackingViewData(data)
        }
    }
}
