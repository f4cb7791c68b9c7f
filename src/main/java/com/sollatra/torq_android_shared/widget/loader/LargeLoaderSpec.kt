/*
 * Size values and token names for the large loader: TQLoaderComponent reads the numbers as dp.
 * That gives a 48 dp ring with a 6 dp stroke, a 6 dp gap before the label and 8 dp of padding.
 */
package com.sollatra.torq_android_shared.widget.loader

import app.design.tokens.TypographyStyle

import app.theme4.BrandSpacingWideAlt
import app.theme4.TypeStyleRobotoRegular13

import com.sollatra.torq_android_design.model.TQBrands

object LargeLoaderSpec : TQLoaderSpec {
    override val diameter: Float = 48f
    override val width: Float = 6f
    override val spacing: Float = 6f
    override val arcColorToken: String = "accentemphasis"
    private val brandSpacing: Map<TQBrands, Float> = BrandSpacingWideAlt.sizes
    override val labelColorToken: String = "foregroundsubtle"
    override val textStyle: TypographyStyle = TypeStyleRobotoRegular13.textStyle
    override val containerSize = 8f
}
