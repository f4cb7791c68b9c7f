/*
 * Supplies the fallback value for every style parameter a component reads: transparent colors,
 * zero spacing, zero-width strokes, fill-width and wrap-height sizing, and text stylings built
 * once by TextStyleMapper at size 13 or 14. The factory constants in StylingWidgetID build
 * subclasses of this and then reassign `var` properties in `apply` blocks, so only those
 * properties can be changed after construction. The composable text-style getters wrap the
 * interface's versions and turn a null into TextStyle.Default, so callers always get a non-null
 * style.
 */
package au.com.sollatra.basemodule.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

import componentstyle.ComponentStyleParams

import fonts.TextStyleMapper

import app.compose.styling.defaultRoundCornerShape

import java.io.Serializable

@Instrumented
open class BaseComponentStyleParams : ComponentStyleParams, Serializable {

    /**
     * Every color here starts transparent, so nothing is painted until a subclass or caller sets
     * it; this one is a `var` so it can be recolored after construction.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent

    override val secondaryBgColor: ColorUtils = ColorUtils.tqTransparent

    override val tertiaryBgColor: ColorUtils = ColorUtils.tqTransparent

    override val titleTextColor: ColorUtils = ColorUtils.tqTransparent

    override val textColor: ColorUtils = ColorUtils.tqTransparent

    override var placeholderTextColor: ColorUtils = ColorUtils.tqTransparent

    override val errorTextColor: ColorUtils = ColorUtils.tqTransparent

    /**
     * The text stylings are created per instance at construction, at 14 for primary and title and
     * 13 for error, secondary and tertiary; all are `val` here.
     */
    override val primaryTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontSize = 14f)

    override val titleTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontSize = 14f)

    override val errorTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontSize = 13f)

    override val secondaryTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontSize = 13f)

    override val tertiaryTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontSize = 13f)

    override val iconColor: ColorUtils = ColorUtils.tqTransparent

    /**
     * Each instance gets its own Spacing, so the factories' in-place `spacing.margin = ...`
     * changes one style object and not others.
     */
    override var spacing: Spacing = Spacing(0f)

    override var maxTextLength: Int = 100

    override var shape: ComponentShape = defaultRoundCornerShape

    /**
     * Active and inactive strokes are both zero-width and transparent, so focus state shows no
     * border difference until one is set.
     */
    override var activeBorderStroke: Stroke = Stroke(0f, ColorUtils.tqTransparent)

    override var inactiveBorderStroke: Stroke = Stroke(0f, ColorUtils.tqTransparent)

    /**
     * Width fills the parent and height wraps the content; imageSize below uses the same pair but
     * is read-only.
     */
    override var componentSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )

    override val verticalArrangementSpace: Float = 0f

    override val horizontalArrangementSpace: Float = 0f

    override val isTextAllCaps: Boolean = false

    override var isNonEditable: Boolean = false

    override val imageSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )

    override var focusedIndicatorColor: ColorUtils = ColorUtils.tqTransparent

    override var unfocusedIndicatorColor: ColorUtils = ColorUtils.tqTransparent

    @Composable
    override fun getTitleTextStyle(): TextStyle {
        // The interface's getter may yield null; falling back to TextStyle.Default gives the
        // non-null return type. The other four getters follow the same pattern.
        return super.getTitleTextStyle() ?: TextStyle.Default
    }

    @Composable
    override fun getSecondaryTextStyle(): TextStyle {
        return super.getSecondaryTextStyle() ?: TextStyle.Default
    }

    @Composable
    override fun getTertiaryTextStyle(): TextStyle {
        return super.getTertiaryTextStyle() ?: TextStyle.Default
    }

    @Composable
    override fun getPrimaryTextStyle(): TextStyle {
        return super.getPrimaryTextStyle() ?: TextStyle.Default
    }

    @Composable
    override fun getErrorTextStyle(): TextStyle {
        return super.getErrorTextStyle() ?: TextStyle.Default
    }
}
