/*
 * Glide bitmap transformation that rotates the decoded image by an angle fixed at construction.
 * The angle goes into the disk cache key, equals and hashCode. Glide therefore treats
 * transformations with different angles as distinct and those with equal angles as
 * interchangeable.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage

import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class RotateTransformation(rotateAngle: Float) : BitmapTransformation() {

    private val cacheKey: String =
            "au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage.RotateTransformation"

    private val keyBytes: ByteArray = cacheKey.toByteArray(Charset.forName("UTF-8"))

    private var angle: Float? = rotateAngle

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
        // putFloat fills only the first 4 of the 10 bytes and the rest stay zero. A null angle is
        // written as 0.
        messageDigest.update(ByteBuffer.allocate(10).putFloat(angle ?: 0F).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, width: Int, height: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle ?: 0F)
        // The whole source is drawn through the matrix with filtering on, and the target width and
        // height are ignored. A 90-degree turn swaps the result's width and height, for example
        // 400x300 becomes 300x400.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun equals(other: Any?): Boolean {
        return other is RotateTransformation && other.angle == angle
    }

    override fun hashCode(): Int {
        var result = cacheKey.hashCode()
        result = Util.hashCode(result, Util.hashCode(angle ?: 0F))
        return result
    }
}
