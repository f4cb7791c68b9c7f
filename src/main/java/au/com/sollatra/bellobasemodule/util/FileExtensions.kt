package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * A new empty file in the app's cache directory, named from the prefix and the current time.
 * Null when the file can't be created.
 */
fun Context.createEmptyFile(prefix: String): File? =
    try {
        File.createTempFile("${prefix}_${System.currentTimeMillis()}_", null, cacheDir)
    } catch (_: Exception) {
        null
    }

/** A file extension with its leading period: "pdf" gives ".pdf", ".pdf" stays as it is. */
fun String.insertPrefixIfMissing(prefix: String = "."): String = if (startsWith(prefix)) this else prefix + this

/**
 * A JPEG of the video's first frame, written to a new cache file; null when there is no video or no
 * frame can be read from it.
 */
fun generateVideoThumbnail(uri: Uri?, context: Context): File? {
    if (uri == null) return null
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, uri)
        val frame = retriever.getFrameAtTime(0) ?: return null
        val file = context.createEmptyFile("thumbnail") ?: return null
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    } finally {
        retriever.release()
    }
}
