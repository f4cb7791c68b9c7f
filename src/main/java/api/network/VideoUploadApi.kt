/*
 * Declares the Retrofit calls for uploading a video: start an upload, send one part, and check an
 * upload URL. Each call takes its address per call through @Url, and the first two return FileInfo
 * metadata as a Single.
 */
package api.network

import app.video.upload.fileinfo.FileInfo as VideoPartData
import app.video.upload.request.UploadRequest as VideoUploadDataRequest
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoUploadApi {

    @POST
    fun initiateUpload(
        @Url urlFile: String?,
        @Body videoUploadDataRequest: VideoUploadDataRequest?,
    ): Single<VideoPartData>

    /**
     * The part is sent as raw bytes, and this header marks the body as an octet-stream.
     */
    @POST
    @Headers("Content-Type: application/octet-stream")
    fun uploadPart(@Url urlFile: String?, @Body file: RequestBody?): Single<VideoPartData>

    /**
     * The body is Void, so the caller gets only the raw Response, with its status code and
     * headers.
     */
    @GET
    fun checkUploadUrl(@Url urlFile: String?): Single<Response<Void>>
}
