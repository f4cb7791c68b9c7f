package view.tooltip

import android.view.View

/**
 * An interface for View subclasses that can show a ToolTip anchored to a given view.
 */
interface TooltipHost {
    /**
     * view is the anchor for the tooltip, and tooltipMessage may be null.
     */
    fun showTooltip(view: View, tooltipMessage: String?)
}
