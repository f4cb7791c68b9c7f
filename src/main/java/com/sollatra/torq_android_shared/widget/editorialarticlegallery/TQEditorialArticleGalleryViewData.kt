/*
 * Holds gallery view data built on TQGalleryBase, with a mutable start position and an optional
 * goToPosition.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlegallery

import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * startPosition is a var, so it can change after construction; childrenList defaults to an empty
 * list.
 */
@Instrumented
data class TQEditorialArticleGalleryViewData(
    override val type: String? = "EditorialArticleGallery",
    override val childrenList: List<TQTypeBase> = listOf(),
    override var startPosition: Int =0,
    val goToPosition: Int?=null
) : TQGalleryBase(type)
