/*
 * Corrects a bitmap's orientation using its EXIF orientation tag. setDefaultRotatePhoto first
 * reads EXIF from a content Uri through the stored context, then falls back to a file path. It
 * passes the tag to orientBitmap, which builds a rotation or mirror Matrix and redraws the bitmap
 * through transformImage.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

class ImageUtils(var context: Context?) {

    /**
     * Returns null when the context is null, the resolver yields no stream, or reading throws
     * IOException. use closes the stream once ExifInterface has parsed it.
     */
    private fun getExifInterface(context: Context?, uri: Uri): ExifInterface? {
        try {
			val tag: String = uri.toString()
            return context?.contentResolver?.openInputStream(uri)?.use { inputStream ->
                ExifInterface(inputStream)
            }
        } catch (e: IOException) {
			e.printStackTrace()
        }
        return null
    }

    /**
     * A null orientation, or any value without a case here such as ORIENTATION_NORMAL or
     * ORIENTATION_UNDEFINED, returns the input bitmap unchanged.
     */
    private fun orientBitmap(orientation: Int?, bitmap: Bitmap): Bitmap {
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                val matrix = Matrix()
                matrix.postRotate(90f)
                return transformImage(bitmap, matrix)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                val matrix = Matrix()
                matrix.postRotate(180f)
                return transformImage(bitmap, matrix)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                val matrix = Matrix()
                matrix.postRotate(270f)
                return transformImage(bitmap, matrix)
            }
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                val matrix = Matrix()
                matrix.postScale(-1f, 1f)
                return transformImage(bitmap, matrix)
            }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                val matrix = Matrix()
                matrix.postScale(1f, -1f)
                return transformImage(bitmap, matrix)
            }
            // Transpose is a 90 degree rotation followed by a horizontal mirror; transverse below
            // applies the same mirror after a 270 degree rotation.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                val matrix = Matrix()
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
                return transformImage(bitmap, matrix)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                val matrix = Matrix()
                matrix.postRotate(270f)
                matrix.postScale(-1f, 1f)
                return transformImage(bitmap, matrix)
            }
            else -> {
                bitmap
            }
        }
    }

    /**
     * setting default rotation to the photo
     * @param selectedImageUri : uri of the image to rotate
     */
    @Throws(IOException::class)
    fun setDefaultRotatePhoto(bitmap: Bitmap, path: String? = null, selectedImageUri: Uri? = null): Bitmap {
        var ei: ExifInterface? = null
        if (selectedImageUri != null)
            ei = getExifInterface(context, selectedImageUri)
        // The path is read only when no Uri was given or the Uri read returned null.
        // ExifInterface(path) can throw IOException, which propagates to the caller.
        if (ei == null && path != null)
            ei = ExifInterface(path)
        val orientation: Int? = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        return orientBitmap(orientation, bitmap)
    }

    /**
     * Redraws the whole source through the matrix with filtering on. A 4000 by 3000 bitmap rotated
     * 90 degrees comes back 3000 by 4000.
     */
    private fun transformImage(source: Bitmap, matrix: Matrix): Bitmap {
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
