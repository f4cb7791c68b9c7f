/*
 * Calls generateVideoThumbnail on the IO dispatcher so callers can suspend from the main thread.
 * Any Exception becomes a null result instead of propagating, while Errors such as
 * OutOfMemoryError are not caught.
 */
package au.com.sollatra.merlin.usecase

import android.content.Context
import android.net.Uri

import au.com.sollatra.bellobasemodule.util.generateVideoThumbnail

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateVideoThumbnailUseCase(private val context: Context) {

    suspend operator fun invoke(uri: Uri?): File? {
        return withContext(Dispatchers.IO) {
            try {
                generateVideoThumbnail(uri, context)
            } catch (_: Exception) {
                null
            }
        }
    }
}
