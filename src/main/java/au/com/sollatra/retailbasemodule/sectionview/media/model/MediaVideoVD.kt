package au.com.sollatra.retailbasemodule.sectionview.media.model

import java.io.Serializable

// Used by MediaViewData.
/** One video of a page's media: where it plays and its preview image. */
class MediaVideoVD(val url: String? = null, val thumbnailUrl: String? = null) : Serializable
