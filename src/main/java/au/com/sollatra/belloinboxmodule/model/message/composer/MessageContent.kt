/*
 * Models what a composed message carries: either plain text or a single attachment that is an
 * image, a PDF or a video, each keeping its source Uri. Name and MIME type are looked up from that
 * source Uri. Size, slicing and file Uris come from the local files held by the PDF and video
 * kinds. Video upload progress and any slice files travel with the video value.
 */
package au.com.sollatra.belloinboxmodule.model.message.composer

import android.content.Context
import android.net.Uri

import au.com.sollatra.bellobasemodule.util.isVideoSizeLessThan5MB
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.getFileName
import au.com.sollatra.belloinboxmodule.util.getMimeType
import au.com.sollatra.core.ui.utils.StringSource

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File

@Instrumented
sealed class MessageContent {

    @Instrumented
    sealed class Attachment(
        open val uri: Uri
    ) : MessageContent() {

        @Instrumented
        data class Image(
            override val uri: Uri,
            val compressedFile: File? = null,
            val resolvedMimeType: String? = null,
        ) : Attachment(uri)

        @Instrumented
        data class PDF(
            override val uri: Uri,
            val cachedFile: File,
        ) : Attachment(uri) {

            /**
             * A name the lookup cannot resolve becomes an empty string.
             */
            fun getFileName(context: Context): String = context.getFileName(uri).orEmpty()

            /**
             * The size is the cached copy's byte length, not the source Uri's.
             */
            fun getFileSize(context: Context): String =
                FileUtils.getFormattedSize(context, cachedFile.length())

            fun getFileType(): StringSource {
                // An unknown MIME type becomes an empty string before it is mapped to a display
                // label.
                val mimeType = getMimeType(uri).orEmpty()
                return FileUtils.getFileTypeForDisplay(mimeType)
            }
        }

        @Instrumented
        data class Video(
            val thumbnailFile: File?,
            override val uri: Uri,
            val file: File,
            val progress: Float = 0F,
            val slices: List<File> = emptyList()
        ) : Attachment(uri) {

            /**
             * Points at the local file, not the original source Uri.
             */
            val fileUri: Uri get() = getUri(file)

            /**
             * True whenever the helper reports that the local file's length is not under 5MB.
             */
            val shouldBeSliced: Boolean get() = !isVideoSizeLessThan5MB(file.length())

            /**
             * Null when there is no thumbnail file; otherwise the thumbnail's file Uri as a
             * string.
             */
            fun getThumbnailUrl(): String? = thumbnailFile?.let { getUri(it).toString() }
        }

        val mimeType: String? get() = getMimeType(uri)

        /**
         * Wraps a local file as a file-scheme Uri.
         */
        protected fun getUri(file: File): Uri = Uri.fromFile(file)
    }

    @Instrumented
    data class Text(val text: String) : MessageContent()
}
