package au.com.sollatra.basemodule.util

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/** Compresses photos for upload. */
object ImageCompressor {

    private const val JPEG_QUALITY = 90
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Writes the bitmap as a JPEG named fileName in the app's cache directory, off the main thread,
     * and reports the file (or the failure) to the listener on the main thread. With recycleBitmap
     * the bitmap is recycled once written.
     */
    class BitmapCompressTask(
        private val fileName: String,
        private val bitmap: Bitmap,
        private val recycleBitmap: Boolean,
        private val listener: BitmapCompressedListener
    ) {
        fun execute() {
            val mainHandler = Handler(Looper.getMainLooper())
            executor.execute {
                val file = try {
                    File(GlobalHolder.requireInstance().cacheDir, fileName).also { file ->
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                        if (recycleBitmap) bitmap.recycle()
                    }
                } catch (e: Exception) {
                    null
                }
                mainHandler.post { if (file != null) listener.onGetBitmapCompressed(file) else listener.onError() }
            }
        }
    }
}
