package au.com.sollatra.basemodule.util

import au.com.sollatra.basemodule.GlobalHolder
import java.io.File

/** Files the app writes for a moment (a picked document copied before it is read or sent). */
object FileUtils {
    /** A new empty file in the app's cache directory (the system temp directory before the app starts). */
    @JvmStatic
    fun createTempFile(): File = File.createTempFile("temp", null, GlobalHolder.getInstanceOrNull()?.cacheDir)
}
