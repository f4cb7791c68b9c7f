package ugv.api.upload.impl

import app.video.upload.api.UploadApi
import app.video.upload.api.UploadErrorHandler
import app.video.upload.fileinfo.FileInfo
import app.video.upload.request.UploadRequest
import io.reactivex.Flowable
import okhttp3.RequestBody

class VideoUploadApiImpl(private val ugvApiService: UploadApi) : UploadErrorHandler(), VideoUploadRepository {

    override fun requestUpload(url: String, videoUploadDataRequest: UploadRequest): Flowable<FileInfo> =
        ugvApiService.uploadFiles(url, videoUploadDataRequest)

    override fun uploadVideoFile(url: String, file: RequestBody): Flowable<FileInfo> =
        ugvApiService.uploadFile(url, file)

    override fun checkUploadStatus(url: String): Flowable<Boolean> =
        ugvApiService.deleteUpload(url)
            .map { response ->
                when (response.g().i()) {
                    200 -> true
                    201, 202 -> false
                    else -> {
                        handleErrorResponse(response)
                        false
                    }
                }
            }

}
