package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

import android.net.Uri
import java.io.Serializable

/**
 * One cell of the compose media gallery: its state, mediaType ("Photo" or "Video"), the url the
 * server keeps it under (mediaUrl, empty until uploaded), how it is shown (a remote imageUrl, a
 * localUri drawn as is, or a videoUri), the picked file, its rotation and whether it still needs
 * uploading. Serializable, so the gallery keeps its list across recreation; uri is rebuilt from
 * filePath when needed.
 */
data class PhotoDetailDataView(
    var state: PhotoDetailState = PhotoDetailState.MEDIA_EMPTY,
    val mediaType: String? = null,
    var mediaUrl: String = "",
    val imageUrl: String? = null,
    val localUri: String? = null,
    val videoUri: String? = null,
    val filePath: String? = null,
    var rotation: Float = 0f,
    var needsUpload: Boolean = false
) : Serializable {
    @Transient
    var uri: Uri? = null
}
