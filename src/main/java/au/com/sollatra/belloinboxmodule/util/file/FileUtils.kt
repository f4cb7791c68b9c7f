/*
 * Holds file helpers for an inbox module: it copies content-URI data into a "Bello" folder under
 * the app cache, writes bitmaps and byte arrays to files, downloads URLs with OkHttp and formats
 * sizes and MIME types for display. createFileInBelloCacheDirectory is where
 * copyFileToInternalStorage and createTemporaryFile create their files, and it replaces any file
 * already at that path. Results come back in different ways depending on the method: as a null
 * return, through success and failure lambdas, or through DownloadFileListener callbacks.
 */
package au.com.sollatra.belloinboxmodule.util.file

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.documentfile.provider.DocumentFile
import au.com.sollatra.bellobasemodule.util.createEmptyFile
import au.com.sollatra.bellobasemodule.util.insertPrefixIfMissing
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.util.getDeviceLocale
import au.com.sollatra.belloinboxmodule.util.getFileName as getExtensionFileName
import au.com.sollatra.belloinboxmodule.util.permissions.copyInputStreamToFile
import au.com.sollatra.core.ui.utils.StringSource
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.absoluteValue
import kotlin.random.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

object FileUtils {
    const val MAX_WIDTH_HEIGHT_RESOLUTION: Int = 1024
    private const val ONE_KB_BYTES: Int = 1024
    private const val ONE_MB_BYTES: Int = ONE_KB_BYTES * ONE_KB_BYTES

    /**
     * Ignores IOException on close so that cleanup in a finally block cannot replace the method's
     * own result.
     */
    private fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: IOException) {
        }
    }

    /**
     * Returns null instead of throwing when the URI cannot be resolved or opened.
     */
    fun getFileName(context: Context, fileUri: Uri): String? =
        try {
            DocumentFile.fromSingleUri(context, fileUri)?.name
        } catch (e: Exception) {
            null
        }

    /**
     * Returns the extension with a leading dot, e.g. "report.pdf" gives ".pdf", or null when the
     * result is blank. Blank cases include a name with no period or a name ending in ".".
     */
    fun getFileExtension(
        uri: Uri,
        context: Context? = null,
    ): String? {
        val extension =
            when (uri.scheme) {
                // The path-segment fallback runs only when the display name itself is null or no
                // context was given. A display name without a period yields "", not null, so the
                // fallback is skipped in that case.
                ContentResolver.SCHEME_CONTENT -> {
                    // Content URIs carry the real extension in the document's display name
                    context?.let { getFileName(it, uri) }.substringAfterLastPeriod()
                        ?: uri.lastPathSegment.substringAfterLastPeriod()
                }
                else -> {
                    uri.lastPathSegment.substringAfterLastPeriod()
                }
            }.orEmpty().takeIf { it.isNotBlank() }
        return extension?.let { ".$it" }
    }

    /**
     * Returns "" when there is no period and null only for a null receiver.
     */
    private fun String?.substringAfterLastPeriod(): String? = this?.substringAfterLast('.', "")

    fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap,
        callback: DownloadFileListener,
    ) {
        // If no empty file can be created, the method returns without calling either callback.
        val file = context.createEmptyFile("image") ?: return
        write(context, file, bitmap, callback)
    }

    private fun write(
        context: Context,
        file: File,
        bitmap: Bitmap,
        callback: DownloadFileListener,
    ) {
        // The stream is opened outside the try, so a FileNotFoundException reaches the caller
        // instead of onFailedDownloadFile.
        val fileOutputStream = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            // The stream is closed before the success callback, so the listener sees the fully
            // written file.
            fileOutputStream.close()
            callback.onSuccessDownloadFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailedDownloadFile()
        }
    }

    /**
     * The default name is built only when the caller omits it, e.g. "File.pdf", or "File" when no
     * extension is found. The extension passed on is the text after the last period of the chosen
     * name, e.g. "scan.jpeg" gives "jpeg". Any exception, including one from creating the cache
     * file, makes the method return null.
     */
    fun copyFileToInternalStorage(
        context: Context,
        uri: Uri,
        defaultFileName: String = "File${getFileExtension(uri, context).orEmpty()}",
    ): File? {
        var source: FileInputStream? = null
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        return try {
            parcelFileDescriptor =
                context.contentResolver?.openFileDescriptor(uri, "r") ?: return null
            source = FileInputStream(parcelFileDescriptor.fileDescriptor)
            val fileName = context.getExtensionFileName(uri)
            val file =
                createFileInBelloCacheDirectory(
                    context,
                    fileName ?: defaultFileName,
                    (fileName ?: defaultFileName).substringAfterLast('.', ""),
                )
            file.copyInputStreamToFile(source)
            file
        } catch (e: Exception) {
            null
        } finally {
            parcelFileDescriptor?.closeQuietly()
            source?.closeQuietly()
        }
    }

    /**
     * Builds cacheDir/Bello/ plus the filename with its last extension removed, then the given
     * extension passed through insertPrefixIfMissing. For example, "a.b.png" with "png" keeps
     * "a.b" as the base name.
     */
    fun createFileInBelloCacheDirectory(
        context: Context?,
        filename: String,
        extension: String,
    ): File {
        val belloCacheDirectory = File(context?.cacheDir, "Bello")
        if (!belloCacheDirectory.exists()) {
            if (!belloCacheDirectory.mkdirs()) {
                throw IOException("Bello cache directory could not be created")
            }
        }
        val file =
            File(
                belloCacheDirectory.absolutePath +
                    File.separator +
                    filename.substringBeforeLast(".") +
                    if (extension.isEmpty()) extension else extension.insertPrefixIfMissing(),
            )
        // Comparing canonical parents rejects names such as "../x" or "sub/x" that would resolve
        // outside the Bello folder itself.
        if (file.canonicalFile.parentFile != belloCacheDirectory.canonicalFile) {
            throw IOException("Bello could not create file outside its cache directory")
        }
        // An existing file is removed first, so a false result from createNewFile signals a real
        // failure rather than a name clash.
        if (file.exists()) file.delete()
        if (!file.createNewFile()) {
            throw IOException("Bello could not create file ${file.name}")
        }

        return file
    }

    /**
     * onSuccess is called inside the try. If onSuccess throws, the file is deleted and onFailure
     * is called with that exception.
     */
    fun createTemporaryFile(
        context: Context?,
        extension: String,
        data: ByteArray,
        onSuccess: (File) -> Unit,
        onFailure: (Exception) -> Unit,
        fileCreator: () -> File = {
            val txId =
                Random.nextLong().absoluteValue.takeIf {
                    // absoluteValue of Long.MIN_VALUE is still Long.MIN_VALUE, so that single
                    // value is mapped to 0.
                    it != Long.MIN_VALUE
                } ?: 0L
            createFileInBelloCacheDirectory(context, "tmp_$txId", extension)
        },
    ) {
        var file: File? = null
        try {
            file = fileCreator.invoke()
            writeToFile(
                outputFile = file,
                data = data,
            )

            onSuccess(file)
        } catch (e: Exception) {
            file?.let { tryDeletingFile(it) }
            onFailure(e)
        }
    }

    /**
     * Whole values drop the decimal, e.g. 2.0 gives "2" and 1.5 gives "1.5". The device locale
     * chooses the decimal separator.
     */
    private fun Float.formatToSingleDecimal(context: Context): String {
        val isBigNumber = this.rem(1) == 0f
        val pattern = if (isBigNumber) "%.0f" else "%.1f"
        return String.format(context.getDeviceLocale(), pattern, this)
    }

    /**
     * Integer division picks the unit. For example, 512 gives "512 B", 1536 gives 1.5 and so "1.5
     * KB", and 3145728 gives "3 MB".
     */
    fun getFormattedSize(
        context: Context,
        sizeInBytes: Long,
    ) = when {
        sizeInBytes / ONE_KB_BYTES == 0L -> {
            "$sizeInBytes B"
        }
        sizeInBytes / ONE_MB_BYTES == 0L -> {
            "${sizeInBytes.toFloat().div(ONE_KB_BYTES).formatToSingleDecimal(context)} KB"
        }
        else -> {
            "${sizeInBytes.toFloat().div(ONE_MB_BYTES).formatToSingleDecimal(context)} MB"
        }
    }

    /**
     * Unlisted MIME types map to a localized resource label, while the known types use fixed text.
     */
    fun getFileTypeForDisplay(mimeType: String): StringSource =
        when (mimeType) {
            "image/jpeg" -> StringSource.NonRes("JPEG")
            "image/png" -> StringSource.NonRes("PNG")
            "video/mp4" -> StringSource.NonRes("MP4")
            "video/mpeg" -> StringSource.NonRes("MPEG")
            "video/quicktime" -> StringSource.NonRes("QUICKTIME-MOVIE")
            "application/pdf" -> StringSource.NonRes("PDF")
            else -> StringSource.Res(R.string.label_unknown_file_type)
        }

    /**
     * A new OkHttpClient is created on each call. The callbacks run on OkHttp's background thread,
     * not on the caller's thread.
     */
    fun downloadFileAsync(
        context: Context?,
        downloadedFile: File?,
        downloadUrl: String,
        callback: DownloadFileListener,
    ) {
        val okHttpClient = OkHttpClient()

        val request: Request = Request.Builder().url(downloadUrl).build()
        val call = okHttpClient.newCall(request)
        call.enqueue(
            object : Callback {
                override fun onFailure(
                    call: Call,
                    e: IOException,
                ) {
                    e.printStackTrace()
                    callback.onFailedDownloadFile()
                }

                override fun onResponse(
                    call: Call,
                    response: Response,
                ) {
                    // The listener is told about the failure and the response is closed before the
                    // exception is thrown.
                    if (!response.isSuccessful) {
                        response.close()
                        callback.onFailedDownloadFile()
                        throw IOException("Failed to download file: $response")
                    }
                    // A null context or target file is reported as a failure and nothing is
                    // written.
                    if (context != null && downloadedFile != null) {
                        try {
                            // use closes the sink after writeAll has copied the whole response
                            // body into the file.
                            downloadedFile.sink().buffer().use { sink ->
                                sink.writeAll(response.body!!.source())
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            response.close()
                            callback.onFailedDownloadFile()
                            return
                        }
                        callback.onSuccessDownloadFile(downloadedFile)
                    } else {
                        callback.onFailedDownloadFile()
                    }
                }
            },
        )
    }

    fun writeToFile(
        outputFile: File?,
        data: ByteArray,
    ) {
        // Replaces any existing content of the file rather than appending to it.
        FileOutputStream(outputFile).use { it.write(data) }
    }

    /**
     * A best-effort delete: a failure, or a false result from delete, is ignored.
     */
    fun tryDeletingFile(file: File) {
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Used both by saveBitmapToFile and by downloadFileAsync to report their outcome.
     */
    interface DownloadFileListener {
        fun onSuccessDownloadFile(file: File)

        fun onFailedDownloadFile()
    }
}
