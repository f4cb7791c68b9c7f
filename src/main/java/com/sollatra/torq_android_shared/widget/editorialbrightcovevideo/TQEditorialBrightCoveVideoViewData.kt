/*
 * Holds one video widget's identifiers, encodings, thumbnail, duration and playback flags as a
 * TQTypeBase entry. Only type is public, the other values are private constructor fields, and it
 * reports no child selection.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ChildSelection

class TQEditorialBrightCoveVideoViewData(
    override var type: String?,
    private val videoId: String?,
    private val videoReferenceId: String?,
    private val brightCoveAccountId: String?,
    private val order: Int,
    private val playerId: String?,
    private val encodings: List<TQEncodingViewData>,
    private val thumbnailUrl: String?,
    private val videoDurationInSeconds: Int,
    private val autoPlay: Boolean,
    private val muted: Boolean,
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null
}
