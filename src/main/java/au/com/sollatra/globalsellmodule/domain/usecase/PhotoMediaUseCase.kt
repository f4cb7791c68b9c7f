/*
 * Wraps three media calls as cold flows, each emitting one value when collected: fetching an
 * upload URL, uploading an image file, and posting a JSON body to a photo URL. The URL fetch and
 * file upload go through mediaRepository, while the JSON post goes through the photo repository.
 * Both upload paths serialize the repository result with a default Gson and read it back with the
 * module's configured Gson to get the returned type.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import au.com.sollatra.globalsellmodule.data.entity.media.PhotoUploadData
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import au.com.sollatra.globalsellmodule.data.repository.MediaRepository
import au.com.sollatra.globalsellmodule.data.repository.PhotoRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.extensions.utf8Name
import java.io.File

class PhotoMediaUseCase(
    private val repository: PhotoRepository,
    private val mediaRepository: MediaRepository
) {
    suspend fun getMediaUploadURL(
        auth: String,
        memberId: String
    ): Flow<MediaUploadUrlData> =
        flow {
            // Runs only when the flow is collected, so each collection repeats the request; an
            // exception here reaches the collector with nothing emitted.
            val data = mediaRepository.getMediaUploadUrl(auth, memberId)
            emit(data)
        }

    suspend fun postPhotoToBeUpload(
        auth: String,
        url: String,
        memberId: String,
        image: File
    ): Flow<PhotoUploadData> =
        flow {
            val uploadResult = mediaRepository.uploadPhoto(
                auth,
                url,
                memberId,
                image
            )

            // Round-trip the response through JSON to map it onto the target type
            val gson = GlobalSellRestAPIGsonManager.getGsonBuilder().create()
            // asJsonObject throws if the result serializes to anything but a JSON object, such as
            // JsonNull for a null result.
            val asJsonObject = Gson().toJsonTree(uploadResult).asJsonObject

            // The !! turns a null from fromJson into a NullPointerException inside the flow
            // instead of emitting null.
            val mPhotoPostSubmissionData = gson
                .fromJson(asJsonObject, PhotoUploadData::class.java)!!

            emit(mPhotoPostSubmissionData)
        }

    suspend fun uploadPhotoUrl(
        auth: String,
        uri: String,
        memberId: String,
        bodyRequest: JSONObject
    ): Flow<TypeData> =
        flow {
            val str = bodyRequest.toString()

            // The body is the JSONObject's compact text; toMediaTypeOrNull yields null if the
            // header string fails to parse, leaving the body without a content type.
            val data = str.toRequestBody(
                "application/json; charset=${String.utf8Name()}".toMediaTypeOrNull()
            )

            val mData = repository.uploadPhotoUrl(
                auth,
                uri,
                memberId,
                data
            )

            // Round-trip the response through JSON to map it onto the target type
            val gson = GlobalSellRestAPIGsonManager.getGsonBuilder().create()
            // Fields reach TypeData only where the default Gson's JSON names match what the
            // configured Gson expects.
            val asJsonObject = Gson().toJsonTree(mData).asJsonObject

            val mTypeData = gson.fromJson(
                asJsonObject,
                TypeData::class.java
            )!!

            emit(mTypeData)
        }
}
