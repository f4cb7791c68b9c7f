/*
 * Immutable value holding one media entry's id, URL, media type and ordering position.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

data class TQMediaFormItem(
    val id: String,
    val url: String,
    val mediaType: String,
    val order: Int
)
