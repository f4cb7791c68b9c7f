package com.sollatra.torq_android_shared.widget.heading

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.io.Serializable

/**
 * One entry under a heading: either a run of texts and links drawn inline (LIST_TEXT_LINK) or a
 * single other child (TYPE_BASE, which may hold null when the child could not be mapped).
 */
data class ChildHeading(
    val type: ChildHeadingType,
    val child: TQTypeBase? = null,
    val textLinks: List<TQTypeBase?> = emptyList()
) : Serializable {
    /** The texts and links of a LIST_TEXT_LINK entry. */
    val children: List<TQTypeBase?> get() = textLinks

    /** The child of a TYPE_BASE entry; null when there is none. */
    val items: List<TQTypeBase>? get() = child?.let { listOf(it) }
}
