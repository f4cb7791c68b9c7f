package actionmapping

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import javax.inject.Inject

/**
 * Turns the tracking a Merlin (TORQ) action carries into the app's tracking view data, so the
 * app's trackers send it: the GA5 provider event becomes the GA5 event (its name, with the
 * attributes as its parameters), the Adobe provider's attributes become the Adobe data. A null
 * tracking, or one without providers, gives null.
 */
class MerlinTrackingMapper @Inject constructor() {

    fun executeMapping(type: TQTrackingViewData?): TrackingViewData? {
        val providers = type?.providers ?: return null
        val ga5 = providers.ga5?.let {
            Ga5ViewData(
                eventName = it.event,
                eventType = type.eventType,
                category = type.eventGroup,
                tags = it.attributes?.let { attributes -> HashMap(attributes) },
            )
        }
        val adobe = providers.adobe?.attributes?.let { attributes ->
            AdobeViewData(map = HashMap<String?, Any?>(attributes))
        }
        if (ga5 == null && adobe == null) return null
        return TrackingViewData(ga5 = ga5, adobe = adobe)
    }
}
