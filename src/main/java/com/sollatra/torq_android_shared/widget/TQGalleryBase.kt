/*
 * Gallery node whose children come from childrenList; startPosition holds the index to begin at,
 * zero by default.
 */
package com.sollatra.torq_android_shared.widget

import java.util.UUID

open class TQGalleryBase(
    override val type: String? = "Gallery",
    override var id: String = UUID.randomUUID().toString(),
    open val childrenList: List<TQTypeBase> = emptyList(),
    open var startPosition: Int = 0,
    private var goToPosition: Int? = null
) : TQTypeBase(
    type = type
) {
    /**
     * A new Many wrapper is built on each read, so it reflects childrenList at the time of the
     * read.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(childrenList)
}
