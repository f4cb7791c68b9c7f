package com.sollatra.torq_android_shared.widget.fullscreengallery

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.io.Serializable

/**
 * One item of the FullscreenGallery gallery as the layout sends it: its kind (image, video or ad), the
 * position label and description shown with it, and the content drawn for it.
 */
class TQFullscreenGalleryItemViewData(
    val id: String? = null,
    val itemType: GalleryItemType? = null,
    val positionLabel: String? = null,
    val description: String? = null,
    val content: TQTypeBase? = null
) : Serializable
