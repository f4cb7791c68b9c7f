package app.mediaupload2

import app.media.MediaUploadResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type name written and read by polymorphic serialization, so changing it
 * breaks data using the old name.
 */
@Serializable
@SerialName("au.com.sollatra.globalsellmodule.mediaupload.data.dto.MediaUploadResponseDto")
internal data class MediaUploadResponseDto(
    val mediaGuid: String,
    val url: String,
) {
    fun toDomain(): MediaUploadResult = MediaUploadResult(
        mediaGuid = mediaGuid,
        url = url,
    )
}
