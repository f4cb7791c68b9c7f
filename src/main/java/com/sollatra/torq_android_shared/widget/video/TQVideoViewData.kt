/*
 * Describes one video widget: its source ids or URL, playback flags, encodings, size, thumbnail
 * and player identifiers, with only type passed to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.video

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.TQEncodingViewData

/**
 * Every parameter has a default, so any subset can be given; videoDurationInSeconds and order
 * start at 0, and pauseId stays mutable.
 */
class TQVideoViewData(
    type: String? = null,
    val videoId: String? = null,
    val videoReferenceId: String? = null,
    val autoPlay: Boolean = false,
    val muted: Boolean = false,
    val encodings: List<TQEncodingViewData> = emptyList(),
    val videoUrl: String? = null,
    val thumbnail: String? = null,
    val videoType: String? = null,
    val controls: Boolean? = null,
    val aspectRatio: Float? = null,
    val width: Int? = null,
    val height: Int? = null,
    val brightCoveAccountId: String? = null,
    val videoDurationInSeconds: Int = 0,
    val order: Int = 0,
    val playerId: String? = null,
    var pauseId: String? = null
) : TQTypeBase(type){
    /**
     * Returns null on every read, so this widget exposes no child selection.
     */
    override val childSelection: ChildSelection?
        get() = null
}
