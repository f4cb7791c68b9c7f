package au.com.sollatra.retailbasemodule.sectionview.media.model

import java.io.Serializable

// Used by MediaViewData.
/** One virtual tour of a page's media: where it opens and its preview image. */
class MediaVirtualTourVD(val url: String? = null, val thumbnailUrl: String? = null) : Serializable
