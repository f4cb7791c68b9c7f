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
 * The styling of one compose component (colours, strokes, sizes, spacing, shape and text styles),
 * as the component styles of the compose components give it. The newer form of
 * IComponentStyleParams: it adds the horizontal arrangement space and leaves the setters to the
 * implementing classes, whose properties are vars where they may change.
 */
interface ComponentStyleParams {
    /**
     * Every implementation must supply these colours, which are non-null. Spacing and shape are
     * non-null too (every style gives them); sizes and text styles below may be null.
     */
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

    var isNonEditable: Boolean

    val componentSize: ComponentSize?
    var maxTextLength: Int

    val spacing: Spacing
    val shape: ComponentShape

    val isTextAllCaps: Boolean
    val imageSize: ComponentSize?
    val verticalArrangementSpace: Float
    val horizontalArrangementSpace: Float


    val primaryTextStyle: TextStyling?
    val secondaryTextStyle: TextStyling?
    val tertiaryTextStyle: TextStyling?
    val titleTextStyle: TextStyling?
    val errorTextStyle: TextStyling?

    @Composable
    fun getErrorTextStyle(): TextStyle {
        return errorTextStyle?.toTextStyle() ?: TextStyle.Default
    }

    @Composable
    fun getPrimaryTextStyle(): TextStyle {
        return primaryTextStyle?.toTextStyle() ?: TextStyle.Default
    }

    @Composable
    fun getTitleTextStyle(): TextStyle {
        return titleTextStyle?.toTextStyle() ?: TextStyle.Default
    }

    @Composable
    fun getSecondaryTextStyle(): TextStyle {
        return secondaryTextStyle?.toTextStyle() ?: TextStyle.Default
    }

    @Composable
    fun getTertiaryTextStyle(): TextStyle {
        return tertiaryTextStyle?.toTextStyle() ?: TextStyle.Default
    }
}
