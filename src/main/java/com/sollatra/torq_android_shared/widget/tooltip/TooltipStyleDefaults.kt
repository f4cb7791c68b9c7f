/*
 * Supplies tooltip styling: arrow triangle paths and sizes, spacing, colour token keys,
 * typography, and elevation and shape read from brand token objects. getArrowSize turns the fixed
 * 12f arrow width into pixels through a caller-supplied converter, and arrow draws a closed
 * triangle inside an origin-based rect of that size, so both should use the same direction. Every
 * property is a getter, so each read rebuilds its value.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

import app.design.tokens.BoxShadowStyle
import app.design.tokens.TypographyStyle
import app.theme4.BrandDimensionsHigh
import app.theme4.ShapeTokensSmall

import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TooltipStyleDefaults {
    fun arrow(
        arrowDirection: ArrowDir,
        arrowSize: Size
    ): Path {
        // The rect starts at the origin, so path coordinates are local to the arrow box and the
        // caller must translate them.
        val position = Rect(
            offset = Offset.Zero,
            size = arrowSize
        )

        return when (arrowDirection) {
            // The apex sits at top centre with the base along the bottom; a 24 by 12 box gives
            // (0,12), (12,0), (24,12).
            ArrowDir.TOP -> {
                Path().apply {
                    moveTo(position.bottomLeft.x, position.bottomLeft.y)
                    lineTo(position.topCenter.x, position.topCenter.y)
                    lineTo(position.bottomRight.x, position.bottomRight.y)
                    close()
                }
            }
            // The apex sits at bottom centre with the base along the top edge.
            ArrowDir.BOTTOM ->  {
                Path().apply {
                    moveTo(position.topLeft.x, position.topLeft.y)
                    lineTo(position.bottomCenter.x, position.bottomCenter.y)
                    lineTo(position.topRight.x, position.topRight.y)
                    close()
                }
            }
            // The apex sits at the left middle with the base on the right edge.
            ArrowDir.START -> {
                Path().apply {
                    moveTo(position.centerLeft.x, position.centerLeft.y)
                    lineTo(position.topRight.x, position.topRight.y)
                    lineTo(position.bottomRight.x, position.bottomRight.y)
                    close()
                }
            }
            // The apex sits at the right middle with the base on the left edge.
            ArrowDir.END -> {
                Path().apply {
                    moveTo(position.centerRight.x, position.centerRight.y)
                    lineTo(position.topLeft.x, position.topLeft.y)
                    lineTo(position.bottomLeft.x, position.bottomLeft.y)
                    close()
                }
            }
        }
    }

    /**
     * Recomputed from the brand dimension tokens on every read.
     */
    val elevation: Float
        get() = BrandDimensionsHigh.values.floatForBrand()

    val shape: BoxShadowStyle
        get()  = ShapeTokensSmall.tokens

    /**
     * Token keys are plain strings, not colours.
     */
    val containerColorToken: String
        get()  = "backgroundsurface"

    val contentColorToken: String
        get()  = "foregroundstrong"

    val strokeWidth: Float
        get() = 2f

    val arrowWidth: Float
        get() = 12f

    /**
     * SMALL yields 4 for its fifth value and item spacing; every other size yields 8.
     */
    fun getSpacing(size: SizeTranslate = SizeTranslate.SMALL)
    : ComponentSpacing {
        return when (size) {
            SizeTranslate.SMALL -> ComponentSpacing.Padding(16f, 16f, 16f, 16f, 4f, itemSpacing = 4f)

            else -> ComponentSpacing.Padding(16f, 16f, 16f, 16f, 8f, itemSpacing = 8f)
        }
    }

    /**
     * MEDIUM maps to 8; SMALL and every other size map to 4.
     */
    fun getSpacingDp(size: SizeTranslate = SizeTranslate.SMALL): Float {
        return when (size) {
            SizeTranslate.SMALL -> 4f
            SizeTranslate.MEDIUM -> 8f
            else -> 4f
        }
    }

    /**
     * TOP and BOTTOM use width 12 and height 6 before conversion, and START and END swap them; a
     * converter that doubles gives 24 by 12.
     */
    fun getArrowSize(
        arrowDirection: ArrowDir,
        toPx: (Float) -> Float
    ): Size {
        return when (arrowDirection) {
            ArrowDir.TOP, ArrowDir.BOTTOM -> {
                val width = toPx.invoke(arrowWidth)
                Size(
                    width = width,
                    height = toPx.invoke(arrowWidth * 0.5f)
                )
            }

            ArrowDir.START, ArrowDir.END -> {
                val width = toPx.invoke(arrowWidth * 0.5f)
                Size(
                    width = width,
                    height = toPx.invoke(arrowWidth)
                )
            }
        }
    }

    /**
     * Weight takes the first entry of the token list; size 14, line height 20.
     */
    val titleTypography: TypographyStyle
        get() = TypographyStyle(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = 14,
            letterSpacing = 0.1f,
            fontWeight = WeightDictionary.MEDIUM.token.first(),
            lineHeight = 20f
        )

    val bodyTypography: TypographyStyle
        get() = TypographyStyle(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = 12,
            fontWeight = WeightDictionary.SEMI_BOLD.token.first()
        )

    /**
     * Returns a dictionary entry rather than a built TypographyStyle, unlike the two properties
     * above.
     */
    val disclaimerTypography: TypographyDictionary
        get() = TypographyDictionary.BODY_DISCLAIMER
}
