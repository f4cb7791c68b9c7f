/*
 * Reads a content URI into memory in chunks, uploads the bytes through mediaUploadRepository and
 * reports the outcome on the main dispatcher. runCatching catches any failure along the way,
 * including an unreadable file, an oversize file or an upload error, and its message goes to the
 * error callback. On success the callback receives the returned media GUID and URL.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.net.Uri
import au.com.sollatra.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MerlinGenericUIViewModel.mediaUploadJob(
    uri: Uri,
    uploadUrl: String,
    mimeType: String,
    successCallback: (String, String) -> Unit,
    errorCallback: (String) -> Unit
) {
    val result = runCatching {
        // A null stream skips both steps and reaches the cannot-read error below.
        context.contentResolver.openInputStream(uri)
            ?.use { inputStream ->
                ByteArrayOutputStream().let { outputStream ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var bytesRead: Int
                    var totalBytes = 0L
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        // The size check runs before each write, so reading stops at the first
                        // chunk whose running total passes the limit. A file of exactly 52428800
                        // bytes still passes.
                        totalBytes += bytesRead
                        // Uploads are limited to 50 MB
                        if (totalBytes > 52428800L) {
                            throw IllegalStateException(
                                context.getString(R.string.media_upload_error_file_too_large)
                            )
                        }
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.toByteArray()
                }
            }
            ?.let { bytes ->
                mediaUploadRepository.uploadFile(
                    uploadUrl = uploadUrl,
                    fileBytes = bytes,
                    fileName = uri.lastPathSegment ?: "file",
                    mimeType = mimeType
                ).getOrThrow()
            }
            ?: throw IllegalStateException(
                context.getString(R.string.media_upload_error_cannot_read_file)
            )
    }

    // The callbacks switch to the main dispatcher whatever context the read and upload ran in.
    withContext(Dispatchers.Main) {
        result.fold(
            onSuccess = {
                successCallback(it.mediaGuid, it.url)
            },
            onFailure = {
                errorCallback(
                    it.message ?: context.getString(R.string.media_upload_error_generic)
                )
            }
        )
    }

}
