/*
 * Holds one tooltip's settings: optional title, content and child views, an action button, arrow
 * placement, position, icon source and dismiss action. Equality, hashing and text form are written
 * by hand over the same ten constructor properties, so any new property must be added to all three
 * to keep them consistent.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

class TQTooltipViewData(
    override var type: String? = "Tooltip",
    var title: TQTextViewData? = null,
    var isTitle: Boolean = false,
    var content: TQTypeBase? = null,
    val action: TQButtonViewData? = null,
    val arrowDirection: ArrowDirection? = null,
    val child: TQTypeBase? = null,
    val position: String? = null,
    val iconSource: String? = null,
    val dismissAction: TQActionViewData? = null,
) : TQTypeBase(type) {

    /**
     * Content before child, each only when set.
     */
    override val childSelection get() = ChildSelection.Many(listOfNotNull(content, child))
    /**
     * Fixed at true and left out of equals, hashCode and toString.
     */
    val isPersistent = true

    /**
     * Two tooltips are equal when all ten properties match; since type, title, isTitle and content
     * are var, changing them after an instance is put in a HashSet or used as a map key breaks
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQTooltipViewData) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (isTitle != other.isTitle) return false
        if (content != other.content) return false
        if (action != other.action) return false
        if (arrowDirection != other.arrowDirection) return false
        if (child != other.child) return false
        if (position != other.position) return false
        if (iconSource != other.iconSource) return false
        if (dismissAction != other.dismissAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal tooltips hash alike; a null property
        // contributes 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + isTitle.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (arrowDirection?.hashCode() ?: 0)
        result = 31 * result + (child?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (iconSource?.hashCode() ?: 0)
        result = 31 * result + (dismissAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field but isPersistent, in constructor order.
     */
    override fun toString(): String = "TQTooltipViewData(" +
        "type=$type, " +
        "title=$title, " +
        "isTitle=$isTitle, " +
        "content=$content, " +
        "action=$action, " +
        "arrowDirection=$arrowDirection, " +
        "child=$child, " +
        "position=$position, " +
        "iconSource=$iconSource, " +
        "dismissAction=$dismissAction" +
        ")"
}
