/*
 * Reads an asset file into a String in one pass, decoding the bytes with the charset named by
 * String.charsetName().
 */
package au.com.sollatra.basemodule.util

import android.content.Context
import extensions.charsetName
import java.io.IOException
import java.nio.charset.Charset

fun Context.readAssetFile(fileName: String): String? {
    return try {
        val `is` = assets.open(fileName)
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        String(buffer, Charset.forName(String.charsetName()))
    } catch (ex: IOException) {
        // A missing or unreadable asset prints its stack trace and yields null instead of
        // throwing.
        ex.printStackTrace()
        null
    }
}
