/*
 * Serializable section data that pairs an optional list of media gallery buttons with separator,
 * padding and section type fields from SectionViewData.
 */
package au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import java.io.Serializable

/**
 * Only sectionType is a var; every argument defaults to null.
 */
class LinksToMediaGalleryViewData(
        override var sectionType: String? = null,
        override val separatorType: String? = null,
        override val separatorColour: String? = null,
        override val paddingType: String? = null,
        val buttonsList: List<ButtonsLinkMediaGalleryViewData>? = null) : SectionViewData(), Serializable
