/*
 * Splits a video file into fixed-size part files inside a per-video directory, and reads basic
 * metadata from a video. SplitTask runs splitVideo on an AsyncTask background thread, takes its
 * inputs as string params and relays progress and the outcome to listener lambdas on the main
 * thread. splitVideo prepares the output folder through createPartDirectory and copies the input
 * into numbered part files, reporting each new part as it goes. querySize supplies the total size
 * when the caller gives none, and extractMetadata resolves the path through UriPathResolver before
 * reading it with MediaMetadataRetriever. The companion's partsCount is shared by every call in
 * the process.
 */
package au.com.sollatra.ugvmodule.util.file

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Looper
import android.provider.OpenableColumns
import android.util.Log
import au.com.sollatra.ugvmodule.BuildConfig
import au.com.sollatra.ugvmodule.R
import au.com.sollatra.ugvmodule.util.file.metadata.Orientation
import au.com.sollatra.ugvmodule.util.file.metadata.PlayerLayoutState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import kotlin.math.ceil

@SuppressLint("InlinedApi")
class VideoSplitter {

    /**
     * The context is held through a WeakReference, so the task does not keep it alive, and
     * contextRef.get() may return null once it has been collected.
     */
    class SplitTask(context: Context,
                    private val progressListener: ((Int, Int) -> Unit)?,
                    private val resultListener: ((Pair<List<File>?, String?>) -> Unit)?): AsyncTask<String, Int, Pair<List<File>?, String?>>() {
        private val contextRef = WeakReference(context)

        /**
         * params must hold four entries, in this order: [0] the video path, [1] the destination
         * directory, [2] the total size in bytes, and [3] the part size in bytes. A null or empty
         * [2] or [3] falls back to querySize or to the 5 MB default.
         */
        override fun doInBackground(vararg params: String?): Pair<List<File>?, String?> {
            // make sure this background thread has a Looper
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }

            val videoPath = params[0]
            val videoFile = if (videoPath != null) File(videoPath) else null
            val destinationPath = params[1]
            // With a null video path, querySize returns -1.
            val videoTotalSizeLong = if (params[2] == null || params[2]!!.isEmpty()) querySize(contextRef.get(), videoFile) else params[2]!!.toLong()
            val partSizeInt = if (params[3] == null || params[3]!!.isEmpty()) 5242880 /* 5 MB */ else params[3]!!.toInt()
            // The lambda publishes progress, so progressListener runs on the main thread.
            return splitVideo(
                contextRef.get(),
                videoFile,
                destinationPath,
                videoTotalSizeLong,
                partSizeInt,
                progressListener = { part, totalParts ->
                    publishProgress(part, totalParts)
                })
        }

        /**
         * A non-empty list counts as success. Otherwise the error string in result.second is
         * forwarded, and the !! requires it to be non-null.
         */
        override fun onPostExecute(result: Pair<List<File>?, String?>) {
            super.onPostExecute(result)

            val filesList = result.first
            if (filesList != null && filesList.isNotEmpty()) {
                resultListener?.invoke(Pair(filesList, null))
            } else {
                resultListener?.invoke(Pair(null, result.second!!))
            }
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate()

            // values[0] is the 1-based part number and values[1] is the total part count, as
            // published from doInBackground.
            progressListener?.invoke(values[0]!!, values[1]!!)
        }

        override fun onCancelled() {
            super.onCancelled()

            // A cancelled task reports neither files nor an error message.
            resultListener?.invoke(Pair(null, null))
        }
    }

    companion object {

        /**
         * Set by splitVideo to the number of parts in the split it is running, and read by its
         * loop to know when the last part is open.
         */
        private var partsCount = 0

        /** Creates a directory named "Destination/<file_name>" to keep all the splitted video parts. */
        private fun createPartDirectory(destinationPath: String, fileName: String): File {
            val directory = File(destinationPath, fileName)
            val nomedia = File(directory, ".nomedia")
            // Only the direct children of an existing directory are deleted, and the .nomedia
            // marker is then recreated. If mkdir fails, no marker is created, but the directory is
            // still returned.
            if (directory.exists()) {
                directory.listFiles()?.forEach {
                    it.delete()
                }
                nomedia.createNewFile()
                if (BuildConfig.BUILD_TYPE == "staging") {
                    Log.d(Companion::class.java.simpleName, "Destination folder created -> " + directory.absolutePath)
                }
            } else {
                if (directory.mkdir()) {
                    nomedia.createNewFile()
                }
                if (BuildConfig.BUILD_TYPE == "staging") {
                    Log.d(Companion::class.java.simpleName, "Destination folder created -> " + directory.absolutePath)
                }
            }
            return directory
        }

        /** Retrieves the file size of any Video file. If no file is given it will return -1. */
        private fun querySize(context: Context?, file: File?): Long {
            if (file == null) {
                return -1
            }

            var size: Long = 0
            // Uri.fromFile builds a file-scheme Uri, so the size comes from the file branch below.
            val fileUri = Uri.fromFile(file)
            if (fileUri.toString().contains("content://")) {
                var cursor: Cursor? = null
                try {
                    cursor = context?.contentResolver?.query(fileUri, null, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                    }
                } finally {
                    cursor?.close()
                }
            } else if ("$fileUri".contains("file://")) {
                // On a freshly opened stream, available() gives the bytes left to read, which is
                // the whole file, as an Int widened to Long.
                size = FileInputStream(file).available().toLong()
            }
            return size
        }

        /**
         * Returns null for a null file or when the retriever rejects the path. The context must be
         * non-null, and for the file Uri built here UriPathResolver returns the plain file path.
         */
        fun extractMetadata(context: Context?, file: File?): PlayerLayoutState? {
            if (file == null) {
                return null
            }

            val videoUri = Uri.fromFile(file)
            val videoPath = UriPathResolver.getPath(context!!, videoUri)
            val layoutState = PlayerLayoutState()
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                val pair: Pair<Int, Int>?
                val rotation = retriever.extractMetadata(24)?.toInt() // extract video rotation

                layoutState.apply {
                    width = retriever.extractMetadata(18)?.toInt() // extract video width
                    height = retriever.extractMetadata(19)?.toInt() // extract video height
                    position = retriever.extractMetadata(9)?.toInt() // extract video position or duration (in milliseconds)
                    // For example, width 1920 and height 1080 give 1920.0 / 1080, about 1.78. This
                    // stays null if either dimension is missing.
                    volume = if (width != null && height != null) width!!.toDouble() / height!! else null // calculate video aspect ratio
                    duration = querySize(context, file)
                    pair = if (width == null || height == null) null else Pair(width!!, height!!)
                    sizeRange = pair
                    // A rotation of 90 or 270 gives PORTRAIT. Any other value, including a missing
                    // one, gives LANDSCAPE.
                    orientation = if (rotation == 90 || rotation == 270) Orientation.PORTRAIT else Orientation.LANDSCAPE
                }

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return null
            }
            return layoutState

        }

        /**
         * Takes the original video file to split it in a number of chunk files with Video Splitter's algorithm.
         * In its main cycle the algorithm reads the file by chunks of partSize bytes.
         * It will Return all the parts in a list of files.
         */
        fun splitVideo(context: Context?, videoFile: File?, destinationPath: String?, videoTotalSize: Long, partSize: Int?, progressListener: ((Int, Int) -> Unit)?): Pair<List<File>?, String?> {

            // The context must be non-null. The not-found message is fetched up front because two
            // early returns reuse it.
            val errorFileNotFound = context!!.getString(R.string.feedback_file_cannot_be_found)
            if (videoFile == null) {
                return Pair(null, errorFileNotFound)
            }

            val filesList: MutableList<File> = mutableListOf()

            try {

                // check if the file to be split is accessible:
                if (!videoFile.exists()) {
                    if (BuildConfig.BUILD_TYPE == "staging") {
                        Log.d(this::class.java.simpleName, errorFileNotFound)
                    }
                    return Pair(null, errorFileNotFound)
                }

                val videoFileName: String
                try {
                    // "clip.mp4" gives "clip", which names the part directory. A name without a
                    // dot makes lastIndexOf return -1, substring throws, and the method reports an
                    // invalid video type.
                    videoFileName = videoFile.name.substring(0, videoFile.name.lastIndexOf("."))
                } catch (exception: StringIndexOutOfBoundsException) {
                    exception.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    return Pair(null, context.getString(R.string.feedback_invalid_video_type))
                } // catch video type error, as it is invalid to be split

                // This value is used only for the staging log. The part count below is based on
                // the stream's available bytes, not on videoTotalSize.
                val videoTotalSizeInMB = videoTotalSize.toDouble() / (1024 * 1024)
                if (BuildConfig.BUILD_TYPE == "staging") Log.d(this::class.java.simpleName, String.format("Original video file size: %.2f MB", videoTotalSizeInMB))

                val videoInputStream = FileInputStream(videoFile)
                var videoStreamAvailable = videoInputStream.available()
                // For example, 12582912 bytes with 5242880-byte parts gives 2.4, which ceil rounds
                // up to 3 parts. partSize must be non-null.
                partsCount = ceil(videoStreamAvailable.toDouble() / partSize!!).toInt()

                // split the file
                if (partsCount > 1) {
                    // The buffer is sized to the whole file, which is why an OutOfMemoryError is
                    // caught below.
                    var byteArray = ByteArray(videoStreamAvailable)
                    val videoPartsDirectory = createPartDirectory(destinationPath!!, videoFileName)
                    // Part paths come from a string resource formatted with the directory, the
                    // 1-based part number and the original file name.
                    var partFileName = context.getString(R.string.video_file_name_directory, videoPartsDirectory.absolutePath, 1, videoFile.name)
                    var outputStream: OutputStream = FileOutputStream(partFileName)
                    if (BuildConfig.BUILD_TYPE == "staging") {
                        Log.d(this::class.java.simpleName, "Video part (${1}) file created at Location: $partFileName")
                    }

                    var numRead: Int = videoInputStream.read(byteArray, 0, partSize)
                    var partCounter = 1
                    var i = 0

                    // Progress is reported each time a part file is opened, starting here with
                    // part 1.
                    progressListener?.invoke(partCounter, partsCount)

                    // Video Splitter Algorithm
                    while (numRead != -1) {
                        // The write length is partSize, or the remaining byte count once fewer
                        // than partSize bytes remain.
                        outputStream.write(byteArray, i, if (videoStreamAvailable < partSize) videoStreamAvailable else partSize)
                        filesList.add(File(partFileName))

                        // Once partCounter equals partsCount, no further file is opened or
                        // reported.
                        if (partCounter != partsCount) {
                            ++partCounter
                            partFileName = context.getString(R.string.video_file_name_directory, videoPartsDirectory.absolutePath, partCounter, videoFile.name)
                            outputStream.close()
                            outputStream = FileOutputStream(partFileName)
                            if (BuildConfig.BUILD_TYPE == "staging") {
                                Log.d(this::class.java.simpleName, "Video part ($partCounter) file created at Location: $partFileName")
                            }

                            progressListener?.invoke(partCounter, partsCount)
                        }

                        videoStreamAvailable -= partSize
                        ++i
                        numRead = videoInputStream.read(byteArray, i, partSize)
                    }

                    videoInputStream.close()
                    outputStream.close()
                    if (BuildConfig.BUILD_TYPE == "staging") {
                        Log.d(this::class.java.simpleName, "Total files splitted -> " + partCounter)
                    }
                    // filesList holds the part files in the order they were written.
                    return Pair(filesList, null)

                } else {
                    return Pair(mutableListOf(videoFile), null)
                }

            } catch (fileNotFoundException: FileNotFoundException) {
                fileNotFoundException.printStackTrace()
                return Pair(null, context.getString(R.string.feedback_no_such_file_or_directory_found, destinationPath))
            } catch (outOfMemoryError: OutOfMemoryError) {
                outOfMemoryError.printStackTrace()
                return Pair(null, context.getString(R.string.feedback_not_enough_memory_available))
            } catch (e: Exception) {
                e.printStackTrace()
                return Pair(null, e.message)
            }

        }
    }

}
