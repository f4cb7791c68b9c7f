/*
 * Exposes fixed styling values for a stock status badge and derives its color tokens from the view
 * data, falling back to accent tokens when the data leaves them null.
 */
package unnamed

import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle
import app.theme4.BrandPaddingMinor
import app.theme4.TextStyleRobotoBold11

@Instrumented
class StockStatusBadgeStyle(private val model: TQStockStatusBadgeViewData) {
    val shape: TypographyStyle
        get() = TextStyleRobotoBold11.textStyle
    val startPadding = 8f
    val endPadding = 8f
    val verticalPadding = 4f
    /**
     * Recomputed through floatForBrand on every read rather than stored once.
     */
    val strokeWidth: Float
        get() = BrandPaddingMinor.paddingByBrand.floatForBrand()
    val cornerRadius = 6f
    val horizontalPadding = 5f

    /**
     * Both getters re-read the model on each access, so a null token yields the fixed fallback.
     */
    val backgroundToken: String get() = model.backgroundColorToken ?: "accentverysubtle"
    val foregroundToken: String get() = model.foregroundColorToken ?: "accentverystrong"
}
