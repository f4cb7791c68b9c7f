/*
 * Holds mutable style values that components read. The text-style getters turn each stored
 * TextStyling into a Compose TextStyle, and they work only inside composition.
 */
package au.com.sollatra.bellobasemodule.compose.utils.interfaces

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle

/**
 * The styling of a bello component: colours, strokes, size, spacing, shape and text styles. The
 * components read it; a style class sets it per styling id.
 */
interface IComponentStyleParams {
    /**
     * Background colours are kept as theme tokens, not resolved colours.
     */
    var primaryBgColor: ColorUtils
    var secondaryBgColor: ColorUtils
    var tertiaryBgColor: ColorUtils

    /**
     * Colours of titles, body and placeholder text, errors and icons, and of the indicator in its
     * focused and unfocused states.
     */
    var titleTextColor: ColorUtils
    var textColor: ColorUtils
    var placeholderTextColor: ColorUtils
    var errorTextColor: ColorUtils
    var iconColor: ColorUtils
    var focusedIndicatorColor: ColorUtils
    var unfocusedIndicatorColor: ColorUtils

    /**
     * Stored as TextStyling data; the matching getter below converts each one when it is drawn.
     */
    var primaryTextStyle: TextStyling
    var titleTextStyle: TextStyling
    var errorTextStyle: TextStyling
    var secondaryTextStyle: TextStyling
    var tertiaryTextStyle: TextStyling
    var isTextAllCaps: Boolean

    var spacing: Spacing
    var verticalArrangementSpace: Float
    var horizontalArrangementSpace: Float
    var maxTextLength: Int
    var isNonEditable: Boolean
    var shape: ComponentShape
    /**
     * Borders as Stroke values, each a width in dp plus a theme colour token.
     */
    var activeBorderStroke: Stroke
    var inactiveBorderStroke: Stroke
    /**
     * Both sizes are ComponentSize values, so each has a width, a height and an optional weight.
     */
    var componentSize: ComponentSize
    var imageSize: ComponentSize

    @Composable
    fun getTitleTextStyle(): TextStyle = titleTextStyle.getTextStyle()

    @Composable
    fun getPrimaryTextStyle(): TextStyle = primaryTextStyle.getTextStyle()

    @Composable
    fun getErrorTextStyle(): TextStyle = errorTextStyle.getTextStyle()

    @Composable
    fun getSecondaryTextStyle(): TextStyle = secondaryTextStyle.getTextStyle()

    @Composable
    fun getTertiaryTextStyle(): TextStyle = tertiaryTextStyle.getTextStyle()
}
