/*
 * Values that every size object supplies: the numbers become dp, and the color tokens resolve
 * against a background.
 */
package com.sollatra.torq_android_shared.widget.loader

import app.design.tokens.TypographyStyle

interface TQLoaderSpec {
    val diameter: Float
    val width: Float
    val spacing: Float
    val arcColorToken: String
    val labelColorToken: String
    val textStyle: TypographyStyle
    val containerSize: Float
}
