/*
 * Carries the data for an editorial article hero gallery: its child items, optional hero and
 * media-count badges, and the start position. childSelection passes the children followed by
 * whichever badges are non-null, so three children plus only a hero badge give four items in that
 * order.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQEditorialHeroBadgeViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialArticleHeroViewData(
    override var type: String? = "EditorialArticleHero",
    val heroBadge: TQEditorialHeroBadgeViewData? = null,
    val mediaCountBadge: TQTypeBase? = null,
    override val childrenList: List<TQTypeBase> = emptyList(),
    override var startPosition: Int = 0,
    var goToPosition: Int? = null,
) : TQGalleryBase(type) {

    override val childSelection: ChildSelection
        get() = ChildSelection.Many(
            (childrenList + listOfNotNull(
                heroBadge,
                mediaCountBadge
            ))
        )
}
