/*
 * Maps zoomable image API data to view data. The centre adornment goes through the overlay icon
 * mapper imported from app.overlayicon, and the double-tap action goes through
 * ActionViewDataMapper.
 */
package app.viewmapper

import app.overlayicon.OverlayIconMapper
import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQZoomableImageData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZoomableImageMapper(
    private val actionMapper: ActionViewDataMapper,
    private val iconOverlayMapper: OverlayIconMapper,
) {
    fun mapZoomableImage(zoomableImageData: TQZoomableImageData?): TQZoomableImageViewData? =
        zoomableImageData?.let {
            // url and alt pass through unchanged. Null input gives null, and otherwise an image
            // view is built even when url is missing.
            TQZoomableImageViewData(
                type = it.type,
                url = it.url,
                alt = it.alt,
                centreAdornment = iconOverlayMapper.toViewData(it.centreAdornment),
                doubleTapAction = actionMapper.mapAction(it.doubleTapAction),
            )
        }
}
