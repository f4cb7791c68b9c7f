/*
 * An executable action with an extra cancel analytics event; the other four arguments pass
 * positionally to ExecutableAction.
 */
package actionmodel

import analytics.model.AnalyticsEvent
import com.sollatra.torq_android_shared.api.model.actions.TQDataActionData

class CancelableAction(
    type: String? = null,
    key: String? = null,
    data: TQDataActionData? = null,
    tracking: AnalyticsEvent? = null,
    val cancelTracking: AnalyticsEvent? = null
) : ExecutableAction(type, key, data, tracking)
