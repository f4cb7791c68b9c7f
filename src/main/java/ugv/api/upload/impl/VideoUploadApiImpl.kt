/*
 * Passes upload calls straight to the injected UploadApi. It turns a status response into a
 * Boolean, and inherits handleErrorResponse from UploadErrorHandler for unexpected codes.
 */
package ugv.api.upload.impl

import app.video.upload.api.UploadApi
import app.video.upload.api.UploadErrorHandler
import app.video.upload.fileinfo.FileInfo
import app.video.upload.request.UploadRequest
import io.reactivex.Flowable
import okhttp3.RequestBody

class VideoUploadApiImpl(private val ugvApiService: UploadApi) : UploadErrorHandler(), VideoUploadRepository {

    override fun uploadFiles(url: String, videoUploadDataRequest: UploadRequest): Flowable<FileInfo> =
        ugvApiService.uploadFiles(url, videoUploadDataRequest)

    override fun uploadFile(url: String, file: RequestBody): Flowable<FileInfo> =
        ugvApiService.uploadFile(url, file)

    override fun getEncodingStatus(url: String): Flowable<Boolean> =
        ugvApiService.deleteUpload(url)
            .map { response ->
                when (response.code()) {
                    200 -> true
                    201, 202 -> false
                    else -> {
                        handleErrorResponse(response)
                        false
                    }
                }
            }

}
