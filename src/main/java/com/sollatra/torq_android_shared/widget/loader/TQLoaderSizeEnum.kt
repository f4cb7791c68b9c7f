/*
 * Loader sizes; TQLoaderComponent maps each one to its spec object and defaults to MEDIUM.
 */
package com.sollatra.torq_android_shared.widget.loader

enum class TQLoaderSizeEnum(val id: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        val defaultSize: TQLoaderSizeEnum = MEDIUM
    }
}
