/*
 * Divider description keyed by a type string, carrying an optional direction and spacing name, and
 * exposing no children.
 */
package com.sollatra.torq_android_shared.widget.divider

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQDividerViewData(
    override val type: String? = "Divider",
    val direction: DividerDirection? = null,
    val spacing: String? = null,
): TQTypeBase(type) {

    override val childSelection: ChildSelection? = null

    /**
     * Prefixes a non-null spacing name into a token path, so "small" becomes "t.core.space.small";
     * a null spacing stays null.
     */
    private val tqSpacing = spacing?.let { "t.core.space.$spacing" }

}
