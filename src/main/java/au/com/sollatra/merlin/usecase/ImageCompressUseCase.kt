/*
 * Re-encodes an image file in place as JPEG, but only when it has an EXIF orientation tag that is
 * set and not normal. It reads the tag, then measures the bounds and decodes at a power-of-two
 * sample size. It passes the bitmap to ImageUtils.setDefaultRotatePhoto and writes the result to a
 * sibling .tmp file, which is renamed over the original. Each failure path deletes the temp file
 * and returns the original file with its original MIME type.
 */
package au.com.sollatra.merlin.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import au.com.sollatra.bellobasemodule.util.ImageUtils

import androidx.exifinterface.media.ExifInterface

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import java.io.File
import java.io.FileOutputStream

import kotlin.math.max

class ImageCompressUseCase(private val context: Context) {

    data class Result(val file: File, val mimeType: String)

    companion object {
        /**
         * Upper limit in pixels for the longer side after subsampling.
         */
        private const val MAX_RESOLUTION = 4096
        private const val JPEG_QUALITY = 90
    }

    fun compressImage(file: File, originalMimeType: String): Result {
        val tmpFile = File(file.parentFile, "${file.name}.tmp")
        var original: Bitmap? = null
        var oriented: Bitmap? = null
        try {
            val exif = ExifInterface(file.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            // 0 means the tag is absent. Such files, like normal ones, are returned without being
            // decoded.
            if (orientation == 0 || orientation == ExifInterface.ORIENTATION_NORMAL) {
                return Result(file, originalMimeType)
            }

            val decodeBounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactoryInstrumentation.decodeFile(file.absolutePath, decodeBounds)
            var inSampleSize = 1
            // Example: for a 10000x6000 image, 10000/1 and 10000/2 both exceed 4096, but 10000/4
            // is 2500, so inSampleSize ends at 4.
            while (max(decodeBounds.outWidth, decodeBounds.outHeight) / inSampleSize > MAX_RESOLUTION) {
                inSampleSize *= 2
            }

            val decodeOptions = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
            original = BitmapFactoryInstrumentation.decodeFile(file.absolutePath, decodeOptions)
                ?: return Result(file, originalMimeType)
            oriented = ImageUtils(context).setDefaultRotatePhoto(original, file.absolutePath)

            val success = FileOutputStream(tmpFile).use { stream ->
                oriented.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
            }

            // The MIME type becomes image/jpeg only when both the compress and the rename succeed.
            // Otherwise the original file stays in place.
            return if (success && tmpFile.renameTo(file)) {
                Result(file, "image/jpeg")
            } else {
                tmpFile.delete()
                Result(file, originalMimeType)
            }
        } catch (_: OutOfMemoryError) {
            tmpFile.delete()
            return Result(file, originalMimeType)
        } catch (e: Exception) {
            tmpFile.delete()
            return Result(file, originalMimeType)
        } finally {
            // When oriented is the same object as original, this skips the first recycle so the
            // bitmap is recycled only once.
            if (original !== oriented) {
                original?.recycle()
            }
            oriented?.recycle()
        }
    }
}
