package au.com.sollatra.bellobasemodule.util

import java.io.File

/**
 * The result of compressing a photo for upload: the compressed file, or an error.
 */
interface BitmapCompressedListener {
    fun onGetBitmapCompressed(file: File)

    fun onError()
}
