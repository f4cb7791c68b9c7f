package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import java.io.Serializable

// Only the gallery uses it.
/** A titled group of media in a gallery tab (exterior, interior, video...). */
class MediaGallerySectionViewData(
    val title: String? = null,
    val items: List<MediaGalleryItemViewData>? = null
) : Serializable
