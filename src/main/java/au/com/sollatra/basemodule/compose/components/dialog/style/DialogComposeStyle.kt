/*
 * Base style of compose dialogs, given as overridden BaseComponentStyleParams values. The class is
 * open: DialogComposeStyleHMC and DialogComposeStyleSell extend it, override primaryBgColor and
 * shape (HMC also textColor), and inherit everything else from here.
 */
package au.com.sollatra.basemodule.compose.components.dialog.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import fonts.TextStyleMapper

/**
 * A compose dialog: a surface card with rounded corners, a semi-bold title over the body text,
 * padded on all sides. The widgets' dialogs (HMC, Sell) change only what they draw differently.
 */
open class DialogComposeStyle(private val stylingId: String?) : BaseComponentStyleParams() {
    /**
     * Both shown subclasses replace this surface colour with tqBackground.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The body text is secondary here, and DialogComposeStyleHMC switches it to primary.
     */
    override val textColor: ColorUtils = ColorUtils.tqTextSecondary
    override val iconColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The title is 18 against the body's 14, both from TextStyleMapper.
     */
    override val titleTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 18f)
    override val primaryTextStyle: TextStyling = TextStyleMapper.createTextStyling(fontSize = 14f)
    /**
     * This radius of 8 lies between the HMC dialog's 4 and the sell dialog's 12.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    /**
     * Padding is 24 on every side of the content, and the separator space is 16 both ways.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(horizontal = 24f, vertical = 24f),
        separatorSpace = Space(horizontal = 16f, vertical = 16f)
    )
}
