/*
 * Declares a suspending file upload whose outcome is wrapped in Result.
 */
package app.upload

import app.media.MediaUploadResult

interface UploadRepository {
    suspend fun uploadFile(
        uploadUrl: String,
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String
    ): Result<MediaUploadResult>
}
