/*
 * Open base for listing card nodes, with type defaulting to "ListingCard" and no children exposed
 * through childSelection.
 */
package com.sollatra.torq_android_shared.widget.listingcard

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * Each instance built without an id gets a new random UUID string, and id is a var, so it can be
 * reassigned later.
 */
open class TQListingCardBaseViewData(type: String? = "ListingCard", override var id: String = UUID.randomUUID().toString(), override val fieldId: String? = null): TQTypeBase(type) {

    override val childSelection: ChildSelection?
        get() = null
}
