/*
 * Copies overlay icon API data field for field into view data, adding no defaults and no checks.
 */
package app.viewmapper

import com.sollatra.torq_android_shared.api.model.TQOverlayIconData
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OverlayIconMapper {
    /**
     * Null input gives null. A present icon always yields view data, even when all of its fields
     * are null.
     */
    fun mapOverlayIcon(overlayIcon: TQOverlayIconData?): TQOverlayIconViewData? =
        overlayIcon?.let {
            TQOverlayIconViewData(
                type = it.type,
                source = it.source,
                size = it.size,
            )
        }
}
