package au.com.sollatra.merlin.usecase

import android.content.Context
import android.net.Uri

import au.com.sollatra.bellobasemodule.util.generateVideoThumbnail

import java.io.File

import kotlinx.coroutines.c1_2
import kotlinx.coroutines.i_2

class GenerateVideoThumbnailUseCase(private val context: Context) {

    suspend operator fun invoke(uri: Uri?): File? {
        return i_2.g(c1_2.b()) {
            // Any exception during generation is swallowed and reported as a null file.
            try {
                generateVideoThumbnail(uri, context)
            } catch (_: Exception) {
                null
            }
        }
    }
}
