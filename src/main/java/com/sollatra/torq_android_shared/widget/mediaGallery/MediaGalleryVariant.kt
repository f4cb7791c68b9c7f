package com.sollatra.torq_android_shared.widget.mediaGallery

/**
 * Layouts of the media gallery as the server names them.
 */
enum class MediaGalleryVariant(val id: String) {
    ON_PAGE("on-page"),
    CAROUSEL("carousel"),
    HERO("hero"),
    STACK("stack");

    companion object {
        /** Exact, case-sensitive match; a null or unknown value gives null. */
        fun fromValue(findValue: String?): MediaGalleryVariant? = entries.firstOrNull { it.id == findValue }
    }
}
