package au.com.sollatra.bellobasemodule.util

import android.graphics.Bitmap

/**
 * The result of loading an image as a bitmap.
 */
interface DownloadImageCallback {
    fun downloadComplete(bitmap: Bitmap)

    fun downFail()
}
