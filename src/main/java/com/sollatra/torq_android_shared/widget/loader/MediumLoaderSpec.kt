/*
 * Size values and token names for the medium loader, which is the default size. Read as dp, they
 * give a 24 dp ring with a 4 dp stroke, a 4 dp label gap and 4 dp of padding.
 */
package com.sollatra.torq_android_shared.widget.loader

import app.design.tokens.TypographyStyle

import app.theme4.BrandSpacingWideAlt
import app.theme4.TypeStyleRobotoRegular11Alt

import com.sollatra.torq_android_design.model.TQBrands

object MediumLoaderSpec : TQLoaderSpec {
    override val diameter: Float = 24f
    override val width: Float = 4f
    override val spacing: Float = 4f
    override val arcColorToken: String = "accentemphasis"
    private val brandSpacing: Map<TQBrands, Float> = BrandSpacingWideAlt.sizes
    override val labelColorToken: String = "foregroundsubtle"
    override val textStyle: TypographyStyle = TypeStyleRobotoRegular11Alt.textStyle
    override val containerSize = 4f
}
