/*
 * Exposes one shared caption typography style, used by the form widgets for label text.
 */
package app.forms

import app.design.tokens.TypographyStyle
import app.theme4.TypographyScaleCaption

object ThemeHolder {

    val defaults: TypographyStyle = TypographyScaleCaption.typography
}
