package au.com.sollatra.belloinboxmodule.util.file

import android.graphics.Bitmap
import android.os.AsyncTask
import au.com.sollatra.bellobasemodule.getContext
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import java.io.File

/**
 * Compresses a photo for upload off the main thread: writes the bitmap as a JPEG named [filename]
 * into the Bello cache directory, then hands the file (or the failure) to the listener.
 */
@Suppress("DEPRECATION")
class BitmapCompressTask(
    private val filename: String,
    private val bitmap: Bitmap,
    private val listener: BitmapCompressedListener,
) : AsyncTask<Void, Void, File?>() {

    override fun doInBackground(vararg params: Void?): File? = try {
        FileUtils.createFileInBelloCacheDirectory(getContext(), filename, "jpg").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
    } catch (e: Exception) {
        null
    }

    override fun onPostExecute(result: File?) {
        if (result != null) listener.onGetBitmapCompressed(result) else listener.onError()
    }
}
