/*
 * Wraps one view-data node with per-side padding maps, width, alignment, an optional toolbar and
 * color settings. Child traversal visits the wrapped view and then the toolbar. Equality and
 * hashing are hand-written over a narrow set of fields.
 */
package com.sollatra.torq_android_shared.widget.paddedbox

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.utils.translate.ComponentAlignment
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData

/**
 * Kotlin uses these explicit equals and hashCode instead of generating them for the data class,
 * while copy, toString and componentN still cover every constructor property.
 */
data class TQPaddedBoxViewData(
    val viewData: TQTypeBase,
    val topPadding: HashMap<String, String>? = null,
    val bottomPadding: HashMap<String, String>? = null,
    val startPadding: HashMap<String, String>? = null,
    val endPadding: HashMap<String, String>? = null,
    val containerMaxWidth: Int? = null,
    val alignment: ComponentAlignment? = null,
    val width: HashMap<String, SizeType>? = null,
    val toolbar: TQDrillDownToolbarViewData? = null,
    val backgroundScheme: ColorBackgrounds? = null,
    val colorScheme: ColorScheme? = null,
    override var background: String? = null,
) : TQTypeBase() {

    /**
     * The wrapped view, then the toolbar when one is set.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(listOfNotNull(viewData, toolbar))

    // Equality only considers the wrapped view's id and the paddings.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A null other or any subclass instance fails here, so only exact TQPaddedBoxViewData
        // instances can compare equal.
        if (other?.javaClass != javaClass) {
            return false
        }

        val otherPaddedBox = other as TQPaddedBoxViewData
        // Two boxes wrapping different nodes that share an id and have equal paddings compare
        // equal, even when alignment, width, toolbar or colors differ.
        return otherPaddedBox.viewData.id == viewData.id &&
            otherPaddedBox.topPadding == topPadding &&
            otherPaddedBox.bottomPadding == bottomPadding &&
            otherPaddedBox.startPadding == startPadding &&
            otherPaddedBox.endPadding == endPadding
    }

    override fun hashCode(): Int {
        // The hash mixes the same five values that equals compares, so equal boxes hash alike.
        // With all paddings null, the result is id.hashCode() × 31⁴ = id.hashCode() × 923521, with
        // Int overflow wrapping.
        var result = viewData.id.hashCode()
        result = 31 * result + (topPadding?.hashCode() ?: 0)
        result = 31 * result + (bottomPadding?.hashCode() ?: 0)
        result = 31 * result + (startPadding?.hashCode() ?: 0)
        result = 31 * result + (endPadding?.hashCode() ?: 0)
        return result
    }
}
