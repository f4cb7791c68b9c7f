/*
 * Sets a form group's bottom padding to 16 and carries two hex colour strings for a brush.
 */
package au.com.sollatra.globalsellmodule.ui.components.group.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

internal class FormGroupComponentStyle : BaseComponentStyleParams() {

    override var spacing: Spacing = Spacing(padding = Space(bottom = 16f))

    /**
     * These are plain hex strings, not ColorUtils values, so any consumer has to convert them to
     * colours itself.
     */
    val brushColorFirst =  "#005295"
    val brushColorSecond =  "#018DDF"
}
