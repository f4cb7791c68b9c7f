package au.com.sollatra.buyingmodule.ui.stock.refine.tracking

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import java.io.Serializable

/**
 * The tracking of buyingmodule's range sheet (util/range/NumberRangeSheetDialogFragment), handed to it in its arguments: the
 * event sent when the sheet opens, when it is cancelled, and when its range is done. A null one is not tracked.
 */
class NonAspectTrackingData(
    val openData: AnalyticsEvent? = null,
    val cancelData: AnalyticsEvent? = null,
    val doneData: AnalyticsEvent? = null
) : Serializable
