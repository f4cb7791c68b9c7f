/*
 * Holds the baseline style values a component reads: every colour starts as
 * ColorUtils.Transparent, strokes and spacing start at zero, and text uses Open Sans at size 14 or
 * 13. All properties are mutable vars, so a subclass constructor or an apply block can change any
 * single value while the rest keep these defaults. Implementing java.io.Serializable lets
 * instances go through Java serialization, which succeeds only if each property's type is itself
 * serializable.
 */
package au.com.sollatra.bellobasemodule.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentRectangularShape
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class BaseComponentStyleParams: IComponentStyleParams,Serializable {

    /**
     * Background, text and icon colours all default to transparent, so a component that reads a
     * colour no subclass has set paints nothing visible in that slot.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.Transparent
    override var secondaryBgColor: ColorUtils = ColorUtils.Transparent
    override var tertiaryBgColor: ColorUtils = ColorUtils.Transparent

    override var titleTextColor: ColorUtils = ColorUtils.Transparent
    override var textColor: ColorUtils = ColorUtils.Transparent
    override var placeholderTextColor: ColorUtils = ColorUtils.Transparent
    override var errorTextColor: ColorUtils = ColorUtils.Transparent
    /**
     * Primary and title text start at font size 14; error, secondary and tertiary text start at
     * 13.
     */
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 14f)
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 14f)
    override var errorTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 13f)
    override var secondaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 13f)
    override var tertiaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(fontSize = 13f)
    override var isTextAllCaps: Boolean = false
    override var iconColor: ColorUtils = ColorUtils.Transparent

    override var spacing: Spacing = Spacing(0f)
    /**
     * Both arrangement gaps are 0f, so children sit edge to edge until a subclass sets a value.
     */
    override var verticalArrangementSpace: Float = 0f
    override var horizontalArrangementSpace: Float = 0f
    /**
     * Default upper limit of 100 for text length; a subclass that allows longer input must raise
     * it.
     */
    override var maxTextLength: Int = 100
    /**
     * Starts false, so a component is editable unless a subclass or caller sets this.
     */
    override var isNonEditable: Boolean = false


    override var shape: ComponentShape = ComponentRectangularShape

    /**
     * Active and inactive strokes are both zero width and transparent, so no border shows in
     * either state until one is set.
     */
    override var activeBorderStroke: Stroke = Stroke(0f,ColorUtils.Transparent)
    override var inactiveBorderStroke: Stroke = Stroke(0f,ColorUtils.Transparent)


    /**
     * Component and image sizes both pair FillMaxSize with WrapContent by default.
     */
    override var componentSize: ComponentSize = ComponentSize(Size.FillMaxSize,Size.WrapContent)

    override var imageSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )
    override var focusedIndicatorColor: ColorUtils = ColorUtils.Transparent
    override var unfocusedIndicatorColor: ColorUtils = ColorUtils.Transparent

    /**
     * Each of these composable getters returns exactly what the IComponentStyleParams default
     * returns; a subclass can override one of them without touching the others.
     */
    @Composable
    override fun getTitleTextStyle(): TextStyle {
        return super.getTitleTextStyle()
    }

    @Composable
    override fun getPrimaryTextStyle(): TextStyle {
        return super.getPrimaryTextStyle()
    }

    @Composable
    override fun getErrorTextStyle(): TextStyle {
        return super.getErrorTextStyle()
    }

    @Composable
    override fun getSecondaryTextStyle(): TextStyle {
        return super.getSecondaryTextStyle()
    }

    @Composable
    override fun getTertiaryTextStyle(): TextStyle {
        return super.getTertiaryTextStyle()
    }
}
