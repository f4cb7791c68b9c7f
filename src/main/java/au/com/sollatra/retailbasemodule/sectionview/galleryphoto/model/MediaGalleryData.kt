package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import java.io.Serializable

// Only the gallery uses it.
/** The photo gallery of a listing: its tabs. */
class MediaGalleryData(
    val tabs: List<MediaGalleryTabSectionViewData>? = null
) : Serializable
