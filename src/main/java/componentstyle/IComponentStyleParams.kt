/*
 * Defines the style values that a component reads: colours, border strokes, size, spacing, shape
 * and text styling, along with setters for a few of them. Text styles are stored as TextStyling
 * values and are turned into Compose TextStyle objects only during composition, by the
 * get*TextStyle helpers.
 */
package componentstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.compose.styling.toTextStyle
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

/**
 * IComponentStyleParams is an interface that defines various styling properties for a component.
 * It provides methods to retrieve and set different styling attributes such as colors, stroke properties,
 * component size, spacing, image size, arrangement space, and text properties.
 */
interface IComponentStyleParams {
    val primaryBgColor: ColorUtils
    val secondaryBgColor: ColorUtils
    val tertiaryBgColor: ColorUtils
    val iconColor: ColorUtils
    val placeholderTextColor: ColorUtils
    val errorTextColor: ColorUtils
    val titleTextColor: ColorUtils
    val textColor: ColorUtils
    val unfocusedIndicatorColor: ColorUtils
    val focusedIndicatorColor: ColorUtils

    val inactiveBorderStroke: Stroke
    val activeBorderStroke: Stroke

    /**
     * isNonEditable and maxTextLength are read-only through this interface, but setNonEditable and
     * setMaxTextLength can change them. Readers should not assume these values stay fixed.
     */
    val isNonEditable: Boolean

    val componentSize: ComponentSize?
    val maxTextLength: Int

    val spacing: Spacing?
    val shape: ComponentShape?

    val isTextAllCaps: Boolean
    val imageSize: ComponentSize?
    val verticalArrangementSpace: Float


    val primaryTextStyle: TextStyling?
    val secondaryTextStyle: TextStyling?
    val tertiaryTextStyle: TextStyling?
    val titleTextStyle: TextStyling?
    val errorTextStyle: TextStyling?

    @Composable
    fun getErrorTextStyle(): TextStyle? {
        // This returns null when no error style is set. Because toTextStyle is called here and the
        // method is @Composable, this helper and its siblings can only run inside composition.
        return errorTextStyle?.toTextStyle()
    }

    @Composable
    fun getPrimaryTextStyle(): TextStyle? {
        return primaryTextStyle?.toTextStyle()
    }

    @Composable
    fun getTitleTextStyle(): TextStyle? {
        return titleTextStyle?.toTextStyle()
    }

    @Composable
    fun getSecondaryTextStyle(): TextStyle? {
        return secondaryTextStyle?.toTextStyle()
    }

    @Composable
    fun getTertiaryTextStyle(): TextStyle? {
        return tertiaryTextStyle?.toTextStyle()
    }

    /**
     * Setters exist only for spacing, shape, icon colour, component size, max text length and
     * editability. Every other property must be supplied by the implementing class.
     */
    fun setSpacing(spacing: Spacing?)
    fun setShape(componentShape: ComponentShape?)
    fun setIconColor(colorUtils: ColorUtils)
    fun setComponentSize(
        componentSize: ComponentSize
    )

    fun setMaxTextLength(maxTextLength: Int)
    fun setNonEditable(isNonEditable: Boolean)
}
