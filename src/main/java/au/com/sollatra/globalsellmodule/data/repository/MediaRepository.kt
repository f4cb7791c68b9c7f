package au.com.sollatra.globalsellmodule.data.repository

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPI
import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import com.google.gson.JsonElement
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads the photos of an ad: first asks where to (getMediaUploadUrl), then sends the image file
 * there as the multipart part "file".
 */
class MediaRepository(private val api: GlobalSellRestAPI) {

    suspend fun getMediaUploadUrl(auth: String, memberId: String): MediaUploadUrlData =
        api.getMediaUploadUrl(auth, GlobalSellRestAPI.VERSION, memberId)

    suspend fun uploadPhoto(auth: String, url: String, memberId: String, image: File): JsonElement {
        val part = MultipartBody.Part.createFormData(
            "file",
            image.name,
            image.asRequestBody(IMAGE_TYPE.toMediaTypeOrNull())
        )
        return api.uploadPhoto(auth, url, memberId, part)
    }

    private companion object {
        const val IMAGE_TYPE = "image/jpeg"
    }
}
