package au.com.sollatra.basemodule.tracking.model

import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.tracking.model.bi.BiViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.basemodule.tracking.model.ga.GaViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import tracking.TrackingEvent

/**
 * What one screen view or interaction sends to each analytics provider. Every provider part is
 * optional: a tracker skips the providers whose part is null.
 */
@Instrumented
data class TrackingViewData(
    var fabric: FabricViewData? = null,
    var fabrics: List<FabricViewData>? = null,
    var ga: GaViewData? = null,
    var ga5: Ga5ViewData? = null,
    var fb: FbViewData? = null,
    var bi: BiViewData? = null,
    var optimizely: OptimizelyViewData? = null,
    var adobe: AdobeViewData? = null,
    var screenName: String? = null,
    /** The New Relic event (or error screen) this tracking records. */
    var trackingEvent: TrackingEvent? = null
) : Serializable {
    /** The error screen recorded, as the page view models pass it (error = ...). */
    constructor(error: TrackingEvent?) : this(trackingEvent = error)

    val error: TrackingEvent? get() = trackingEvent
}
