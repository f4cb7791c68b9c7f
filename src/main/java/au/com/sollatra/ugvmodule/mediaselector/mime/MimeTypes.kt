package au.com.sollatra.ugvmodule.mediaselector.mime

/**
 * The MIME types the media selector can pick: still images and videos. A selection whose types all
 * fall in one of the two sets is a photo-only or a video-only selection.
 */
class MimeTypes {
    companion object {
        private val IMAGE_TYPES = setOf(
            "image/jpeg", "image/png", "image/gif", "image/bmp", "image/webp", "image/heic", "image/heif"
        )

        private val VIDEO_TYPES = setOf(
            "video/mpeg", "video/mp4", "video/quicktime", "video/3gpp", "video/3gpp2",
            "video/x-matroska", "video/webm", "video/mp2ts", "video/avi"
        )

        @JvmStatic
        fun imageTypes(): Set<String> = IMAGE_TYPES

        @JvmStatic
        fun videoTypes(): Set<String> = VIDEO_TYPES

        /** A new mutable copy of the image types, for a selection to add to. */
        fun ofImage(): MutableSet<String> = IMAGE_TYPES.toMutableSet()

        /** A new mutable copy of the video types, for a selection to add to. */
        fun ofVideo(): MutableSet<String> = VIDEO_TYPES.toMutableSet()
    }
}
