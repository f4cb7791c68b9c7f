package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

import java.io.Serializable

/**
 * A photo or video of an ad as the galleries show it: its url and thumbnail, mediaType ("Photo" or
 * "Video"), the video's external id, the guid the upload keeps for it, and whether the seller
 * deleted it (deleted items are left out of a re-upload).
 */
data class MediaItemViewData(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val mediaType: String? = null,
    val externalId: String? = null,
    val guid: String? = null,
    val isDeleted: Boolean = false
) : Serializable
