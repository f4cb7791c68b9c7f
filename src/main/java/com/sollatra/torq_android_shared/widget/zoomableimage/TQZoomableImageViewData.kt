/*
 * Describes a zoomable image widget: its URL, alt text, caption, tap and double-tap actions,
 * centre overlay icon and aspect ratio.
 */
package com.sollatra.torq_android_shared.widget.zoomableimage

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData

/**
 * Subclasses may override the open properties but not doubleTapAction; type defaults to
 * "ZoomableImage".
 */
open class TQZoomableImageViewData(
    override var type: String? = "ZoomableImage",
    open val url: String? = null,
    open val alt: String? = null,
    open val action: TQActionViewData? = null,
    val doubleTapAction: TQActionViewData? = null,
    open val caption: String? = null,
    open val centreAdornment: TQOverlayIconViewData? = null,
    open val aspectRatio: Float? = null
) : TQTypeBase(type) {

    /**
     * Always null, so no child selection is exposed.
     */
    override val childSelection: ChildSelection?
        get() = null
}
