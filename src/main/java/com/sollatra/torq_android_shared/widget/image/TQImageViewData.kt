package com.sollatra.torq_android_shared.widget.image

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import java.util.UUID

/**
 * An image of a Torq page. The light and the dark url are both kept; the widget picks one by the
 * current theme and stores the url it resized for the measured size in updatedUrl, which is cleared
 * when the theme changes. Containers mark an image to fill their width or height before it renders.
 */
class TQImageViewData(
    override val type: String? = "Image",
    override var id: String = UUID.randomUUID().toString(),
    val url: String? = null,
    val darkUrl: String? = null,
    val alt: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val aspectRatio: Float? = null,
    /** Corner radius token per device size, e.g. {"xs": "md"}. */
    val radius: HashMap<String, String>? = null,
    override var background: String? = null,
    /** "cover" or "contain"; anything else keeps the image's own proportions. */
    val fit: String? = null,
    val caption: String? = null,
    val imageType: String? = null,
    val itemKey: String? = null,
    val idx: Int? = null,
    val centreAdornment: TQOverlayIconViewData? = null,
    val action: TQActionViewData? = null
) : TQTypeBase(type = type, id = id, background = background) {

    var fillWidth: Boolean = false
    var fillHeight: Boolean = false
    var isFitContent: Boolean = false
    var isInArticleHero: Boolean = false

    /** The theme the stored updatedUrl was chosen for: true when it was built for light mode. */
    var isLight: Boolean = true

    /** The url resized for the measured size, once known. */
    var updatedUrl: String? = null

    override val childSelection: ChildSelection?
        get() = null
}
