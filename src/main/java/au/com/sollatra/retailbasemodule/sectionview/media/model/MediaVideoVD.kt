package au.com.sollatra.retailbasemodule.sectionview.media.model

import java.io.Serializable

// Written by app-a-l for MediaViewData (media.MediaViewDataMapper, app-a-l's DetailResultMapper; owner: base): absent from the tree.
/** One video of a page's media: where it plays and its preview image. */
class MediaVideoVD(val url: String? = null, val thumbnailUrl: String? = null) : Serializable
