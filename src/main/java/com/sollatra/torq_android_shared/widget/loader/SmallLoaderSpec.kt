/*
 * Size values for the small loader, read as dp: a 12 dp ring whose 3 dp stroke leaves a drawing
 * radius of (12 − 3) / 2 = 4.5 dp, plus a 2 dp label gap and 2 dp of padding.
 */
package com.sollatra.torq_android_shared.widget.loader

import app.design.tokens.TypographyStyle

import app.theme4.BrandSpacingWideAlt
import app.theme4.SmallTextStyles

import com.sollatra.torq_android_design.model.TQBrands

object SmallLoaderSpec : TQLoaderSpec {
    override val diameter: Float = 12f
    override val width: Float = 3f
    override val spacing: Float = 2f
    override val arcColorToken: String = "accentemphasis"
    private val brandSpacing: Map<TQBrands, Float> = BrandSpacingWideAlt.sizes
    override val labelColorToken: String = "foregroundsubtle"
    override val textStyle: TypographyStyle = SmallTextStyles.styles
    override val containerSize = 2f
}
