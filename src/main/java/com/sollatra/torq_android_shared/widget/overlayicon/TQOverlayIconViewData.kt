/*
 * Describes an overlay icon by type, source and size strings that override the icon base's
 * properties; as a leaf it exposes no children.
 */
package com.sollatra.torq_android_shared.widget.overlayicon

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQIconBaseViewData

class TQOverlayIconViewData(
    override var type: String?,
    override val source: String?,
    override val size: String?
) : TQIconBaseViewData(type) {

    override val childSelection: ChildSelection?
        get() = null
}
