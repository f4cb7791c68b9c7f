package com.sollatra.torq_android_shared.widget.mediaupload

import android.net.Uri
import java.io.Serializable

/**
 * Immutable view data representing the state of a single media item.
 */
data class TQMediaItemViewData(
    val id: String,
    val localUri: Uri? = null,
    val mediaGuid: String? = null,
    val displayUrl: String? = null,
    val videoUrl: String? = null,
    val mediaType: TQMediaType = TQMediaType.PHOTO,
    val status: TQMediaUploadStatus = TQMediaUploadStatus.UPLOADING,
    val errorMessage: String? = null,
    val mimeType: String = "",
    val isOrderable: Boolean = true
) : Serializable
