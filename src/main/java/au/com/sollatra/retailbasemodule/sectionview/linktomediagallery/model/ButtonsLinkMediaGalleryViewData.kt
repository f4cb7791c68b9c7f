package au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model

import java.io.Serializable

/** One button of the links-to-media-gallery section: its label and icon, and the gallery tab it opens. */
class ButtonsLinkMediaGalleryViewData(
        val text: String? = null,
        val iconUrl: String? = null,
        val action: ShowMediaGalleryActionViewData? = null) : Serializable
