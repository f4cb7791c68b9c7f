package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// Written by buying-stock2 for stock/detail's photo gallery (owner: base): absent from the tree, only the gallery uses it.
/** One medium of a gallery section, as the section view that shows it (a single image or video). */
class MediaGalleryItemViewData(
    val sectionViewData: SectionViewData? = null
) : Serializable
