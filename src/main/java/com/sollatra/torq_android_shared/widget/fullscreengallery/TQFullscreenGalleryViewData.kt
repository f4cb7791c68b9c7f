/*
 * Holds the data for a fullscreen gallery under the gallery base type. By default the children are
 * each item's content, skipping items that have none, and the start position is the current index
 * or 0. Both defaults are computed once at construction, so a childrenList passed in explicitly
 * need not match items.
 */
package com.sollatra.torq_android_shared.widget.fullscreengallery

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQFullscreenGalleryViewData(
    override val type: String = "BriviFen",
    val currentIndex: Int? = null,
    val relatedContent: TQTypeBase? = null,
    val items: List<TQFullscreenGalleryItemViewData>? = null,
    val exit: TQTypeBase? = null,
    val prev: TQActionViewData? = null,
    val next: TQActionViewData? = null,
    val zoomControls: List<TQTypeBase>? = null,
    override val childrenList: List<TQTypeBase> = items?.mapNotNull { it.content } ?: emptyList(),
    override var startPosition: Int = currentIndex ?: 0
) : TQGalleryBase(type) {
    // Rebuilt on every access: children, then related content and exit, then zoom controls.
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(
            buildList {
                addAll(childrenList)
                // Null parts add nothing; for example, 3 children, an exit and 2 zoom controls
                // give 6 entries.
                relatedContent?.let(::add)
                exit?.let(::add)
                zoomControls?.let(::addAll)
            }
        )
}
