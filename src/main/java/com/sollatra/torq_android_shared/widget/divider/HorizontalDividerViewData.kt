/*
 * Value holder for a horizontal divider's thickness, colour and opacity; the defaults give a
 * 1-unit line in the muted background colour at 0.2 alpha.
 */
package com.sollatra.torq_android_shared.widget.divider

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class HorizontalDividerViewData(
    val height: Float = 1f,
    val color: ColorDictionary = ColorDictionary.BACKGROUND_MUTED,
    val alpha: Float = 0.2f
) : TQTypeBase() {

    /**
     * Null, since a divider has no children.
     */
    override val childSelection: ChildSelection? = null
}
