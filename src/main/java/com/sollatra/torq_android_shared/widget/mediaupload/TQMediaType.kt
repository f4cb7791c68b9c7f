/*
 * Media kinds, each paired with an apiValue string: image or video.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

enum class TQMediaType(val apiValue: String) {
    PHOTO("image"),
    VIDEO("video")
}
