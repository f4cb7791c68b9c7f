package ugv.api.upload.impl

import app.video.upload.fileinfo.FileInfo
import app.video.upload.request.UploadRequest
import io.reactivex.Flowable
import okhttp3.RequestBody

/**
 * The video upload service: asks for an upload, sends the file, and polls whether the upload has
 * been encoded.
 */
interface VideoUploadRepository {
    fun uploadFiles(url: String, videoUploadDataRequest: UploadRequest): Flowable<FileInfo>

    fun uploadFile(url: String, file: RequestBody): Flowable<FileInfo>

    fun getEncodingStatus(url: String): Flowable<Boolean>
}
