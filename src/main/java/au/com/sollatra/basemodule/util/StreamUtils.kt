package au.com.sollatra.basemodule.util

import java.io.InputStream
import java.io.OutputStream

object StreamUtils {
    /** Copies everything left in [input] to [output]; neither stream is closed. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
