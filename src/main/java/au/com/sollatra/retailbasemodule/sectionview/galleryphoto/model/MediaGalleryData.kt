package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import java.io.Serializable

// Written by buying-stock2 for stock/detail's photo gallery (owner: base): absent from the tree, only the gallery uses it.
/** The photo gallery of a listing: its tabs. */
class MediaGalleryData(
    val tabs: List<MediaGalleryTabSectionViewData>? = null
) : Serializable
