/*
 * Uploads a file's bytes to a caller-supplied URL as a one-part multipart form sent by HTTP PUT
 * through the injected Ktor client. The reply body is decoded to MediaUploadResponseDto and mapped
 * to the domain result. Cancellation is rethrown by onFailure, so coroutine cancellation still
 * reaches the caller instead of becoming a failed Result.
 */
package au.com.sollatra.globalsellmodule.mediaupload.data.repository

import app.mediaupload2.MediaUploadResponseDto
import com.newrelic.agent.android.instrumentation.Instrumented
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlin.coroutines.cancellation.CancellationException
import app.media.MediaUploadResult
import app.upload.UploadRepository

@Instrumented
class KtorMediaUploadRepository(
    private val httpClient: HttpClient
) : UploadRepository {

    override suspend fun uploadFile(
        uploadUrl: String,
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String
    ): Result<MediaUploadResult> {
        // Any failure other than cancellation, whether building the body, sending the request or
        // decoding the reply, comes back as a failed Result instead of being thrown.
        return runCatching {
            val multipartBody = MultiPartFormDataContent(
                formData {
                    // The form holds only this one part, under the key "file".
                    createFilePart(
                        fileBytes = fileBytes,
                        contentType = mimeType,
                        fileName = fileName
                    )
                }
            )

            val response = httpClient.put(uploadUrl) {
                // The body object itself supplies the multipart/form-data content type and its
                // boundary.
                setBody(multipartBody)
            }

            // The decode happens inside runCatching, so a reply that cannot be read as this DTO
            // becomes a failed Result.
            response.body<MediaUploadResponseDto>().toDomain()
        }.onFailure { if (it is CancellationException) throw it }
    }

    private fun FormBuilder.createFilePart(fileBytes: ByteArray, contentType: String, fileName: String) {
        append(
            key = "file",
            value = fileBytes,
            headers = Headers.build {
                append(HttpHeaders.ContentType, contentType)
                // For example, fileName photo.jpg gives filename="photo.jpg".
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
            }
        )
    }
}
