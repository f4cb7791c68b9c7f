/*
 * Models a page container that holds at most one child, along with a responsive padding map and a
 * maximum width. Its type defaults to "PageContainer" and is passed on to the container base.
 */
package com.sollatra.torq_android_shared.widget.pagecontent

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQPageContainerViewData(
    override var type: String? = "PageContainer",
    val child: TQTypeBase? = null,
    val responsiveContentPadding: HashMap<String, String>? = null,
    val containerMaxWidth: Int? = null
) : TQContainerBase(type = type) {
    /**
     * When there is no child, this yields null rather than an empty selection.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(it) }
}
