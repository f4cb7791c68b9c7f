package photoutil

import android.graphics.Bitmap
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import java.io.File

/**
 * Writes a photo of the sell gallery (its bitmap, already rotated) as a JPEG file in the app's
 * cache for upload, then hands the file to the listener.
 */
class UploadPhotoUtils(private val listener: PhotoFileListener) {

    fun savePhotoFile(bitmap: Bitmap, photo: PhotoDetailDataView, fileName: String) {
        val dir = File(GlobalHolder.getInstanceOrNull()?.cacheDir ?: return, "upload").apply { mkdirs() }
        val file = File(dir, "${photo.filePath.hashCode().toUInt()}-$fileName")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        listener.photoFileSuccess(file)
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
