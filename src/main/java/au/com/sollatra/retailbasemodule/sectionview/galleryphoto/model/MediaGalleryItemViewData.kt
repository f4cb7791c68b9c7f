package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// Only the gallery uses it.
/** One medium of a gallery section, as the section view that shows it (a single image or video). */
class MediaGalleryItemViewData(
    val sectionViewData: SectionViewData? = null
) : Serializable
