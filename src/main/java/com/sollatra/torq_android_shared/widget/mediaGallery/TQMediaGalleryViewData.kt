package com.sollatra.torq_android_shared.widget.mediaGallery

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.TQGalleryBase
import java.util.UUID

/**
 * View data of the media gallery: its media items (images, videos, HTML content) laid out by the
 * variant, with an optional adornment (a badge) drawn over it.
 */
data class TQMediaGalleryViewData(
    override val type: String? = "MelmeLia",
    override var id: String = UUID.randomUUID().toString(),
    val variant: MediaGalleryVariant? = null,
    val adornment: TQTypeBase? = null,
    val children: List<TQTypeBase> = listOf()
) : TQGalleryBase(type = type, id = id, childrenList = children) {

    /** Index of the item to show; screens set it to open the gallery on an item. */
    var position: Int = 0

    /** The media items and the badge, as the widget reads them. */
    val items: List<TQTypeBase> get() = children
    val badge: TQTypeBase? get() = adornment

    override val childSelection: ChildSelection
        get() = ChildSelection.Many(listOfNotNull(adornment) + children)
}
