/*
 * Turns typography tokens into Compose TextStyle values in two stages. First, a
 * TypographyDictionary entry, or a string resolved to one, is mapped to a theme TypographyStyle.
 * Then that style's fields are resolved into a concrete TextStyle. Font family and weight go
 * through valueForBrand, while size, line height, letter spacing and decoration go through
 * valueForTypeScale. The resulting style therefore follows whatever those helpers return at call
 * time. Text color defaults to the FOREGROUND_STRONG color for the chosen background.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.tokens.TypographyStyle
import app.theme4.DisplayTextStyles
import app.theme4.HeadingTypography
import app.theme4.HeadlineTextStyles
import app.theme4.HeadlineTypography
import app.theme4.ButtonTypography
import app.theme4.SubtitleTypography
import app.theme4.TextStyleRobotoBold22
import app.theme4.TextStyleRobotoMedium15
import app.theme4.TextStyleRobotoMedium20
import app.theme4.TextStyleRobotoRegular20
import app.theme4.TitleLargeTypography
import app.theme4.TitleTextStyles
import app.theme4.TypeStyleDisplay
import app.theme4.TypeStyleRobotoRegular17
import app.theme4.TypographyBodyRegular
import app.theme4.TypographyDisplaySmall
import app.theme4.TypographyHeadlineLarge
import app.theme4.TypographyHeadlineMedium
import app.theme4.TypographyOverline
import app.theme4.TypographyRoboto13Regular
import app.theme4.TypographyRoboto17Medium
import app.theme4.TypographyRoboto17MediumTight
import app.theme4.TypographyRoboto34Responsive
import app.theme4.TypographyScaleDisplay
import app.theme4.TypographyScaleHeadline
import app.theme4.TypographyScaleLarge
import app.theme4.TypographyScaleResponsive
import app.theme4.TypographySubtitle13Medium
import app.theme4.TypographyTitle
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.valueForBrand
import com.sollatra.torq_android_shared.utils.valueForTypeScale

// Taken from the line height of the current type scale.
fun TypographyStyle.getFontSize(): Dp {
    // The number is reused as dp unchanged: a line height of 20 gives 20.dp. No lineHeight, or no
    // value for the scale, gives 0.dp.
    lineHeight?.valueForTypeScale()?.let { spFontSize ->
        return spFontSize.dp
    }
    return 0.dp
}

/**
 * The when has no else branch, so adding an enum entry needs a branch here. Not every style is
 * unique: HEADING_SMALL_SCREEN_LARGE and HEADING_SMALL_SCREEN_X_LARGE both give
 * TypographyDisplaySmall.style.
 */
fun TypographyDictionary.getTypographyStyle(): TypographyStyle {
    return when (this) {
        TypographyDictionary.BODY_DEFAULT -> SubtitleTypography.subtitleStyle
        TypographyDictionary.BODY_DEFAULT_EXTRA_STRONG -> HeadingTypography.headingStyle
        TypographyDictionary.BODY_DEFAULT_STRONG -> TextStyleRobotoMedium15.textStyle
        TypographyDictionary.BODY_PROMINENT -> TypographyBodyRegular.style
        TypographyDictionary.BODY_PROMINENT_STRONG -> TypographyRoboto17Medium.style
        TypographyDictionary.BODY_SUBTEXT -> TypographyRoboto13Regular.style
        TypographyDictionary.BODY_SUBTEXT_STRONG -> TypographySubtitle13Medium.style
        TypographyDictionary.DISPLAY_LARGE -> TypeStyleDisplay.textStyle
        TypographyDictionary.DISPLAY_MEDIUM -> DisplayTextStyles.styles
        TypographyDictionary.DISPLAY_SMALL -> HeadlineTextStyles.styles
        TypographyDictionary.HEADING_2X_LARGE -> TitleTextStyles.styles
        TypographyDictionary.HEADING_X_LARGE -> TypographyRoboto34Responsive.style
        TypographyDictionary.HEADING_LARGE -> HeadlineTypography.styles
        TypographyDictionary.HEADING_MEDIUM -> TypographyScaleResponsive.typography
        TypographyDictionary.HEADING_SMALL -> TypographyHeadlineLarge.style
        TypographyDictionary.BODY_RELAXED_DEFAULT -> TypeStyleRobotoRegular17.textStyle
        TypographyDictionary.BODY_RELAXED_PROMINENT -> TextStyleRobotoRegular20.textStyle
        TypographyDictionary.BODY_RELAXED_PROMINENT_STRONG -> TextStyleRobotoMedium20.textStyle
        TypographyDictionary.BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG -> TextStyleRobotoBold22.textStyle
        TypographyDictionary.BODY_DISCLAIMER -> TypographyOverline.style
        TypographyDictionary.HEADING_SMALL_SCREEN_SMALL -> TypographyRoboto17MediumTight.style
        TypographyDictionary.HEADING_SMALL_SCREEN_MEDIUM -> TypographyHeadlineMedium.style
        TypographyDictionary.HEADING_SMALL_SCREEN_LARGE -> TypographyDisplaySmall.style
        TypographyDictionary.HEADING_SMALL_SCREEN_2X_LARGE -> TypographyTitle.style
        TypographyDictionary.HEADING_LARGE_SCREEN_MEDIUM -> TypographyScaleLarge.typography
        TypographyDictionary.HEADING_LARGE_SCREEN_SMALL -> TypographyScaleDisplay.typography
        TypographyDictionary.HEADING_LARGE_SCREEN_LARGE -> TitleLargeTypography.styles
        TypographyDictionary.HEADING_LARGE_SCREEN_X_LARGE -> TypographyScaleHeadline.typography
        TypographyDictionary.HEADING_LARGE_SCREEN_2X_LARGE -> ButtonTypography.styles
        TypographyDictionary.HEADING_SMALL_SCREEN_X_LARGE -> TypographyDisplaySmall.style
    }
}

/**
 * When fromToken gives null, this falls back to SubtitleTypography.subtitleStyle. BODY_DEFAULT
 * maps to the same style, so an unmatched token renders as default body text.
 */
fun String?.getTypographyStyleByToken(): TypographyStyle {
    val dictionary = TypographyDictionary.fromToken(this)
    return dictionary?.getTypographyStyle() ?: SubtitleTypography.subtitleStyle
}

/**
 * Shorthand for the CANVAS background, which also picks the FOREGROUND_STRONG color for CANVAS as
 * the text color.
 */
fun TypographyDictionary.getTextStyle(): TextStyle {
    return this.getTextStyleForBackground(ColorBackgrounds.CANVAS)
}

fun TypographyDictionary.getTextStyleForBackground(colorType: ColorBackgrounds): TextStyle {
    return this.getTypographyStyle().getTypographyStyle(colorType)
}

/**
 * The color default is evaluated on each call from colorType, so passing only colorType also
 * changes the text color. Once color is passed explicitly, colorType has no effect on the result.
 */
fun String?.getTextStyleByToken(
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    color: Color = ColorDictionary.FOREGROUND_STRONG.getColor(colorType)
): TextStyle {
    return this.getTypographyStyleByToken().getTypographyStyle(colorType, color)
}

/**
 * Only color, size, weight, family, letter spacing, decoration and line height are set; every
 * other TextStyle field keeps its default.
 */
fun TypographyStyle.getTypographyStyle(color: Color): TextStyle {
    val fontFamily = FontFamilyDictionary.toFontFamily(this.fontFamily.valueForBrand())
    // An unmatched weight token becomes FontWeight.Normal through WeightDictionary.toFontWeight.
    val fontWeight = WeightDictionary.toFontWeightByToken(this.fontWeight.valueForBrand())
    // When the current scale has no value, the size stays unspecified instead of becoming zero; a
    // value of 15 becomes 15.sp.
    val fontSize = this.fontSize.valueForTypeScale()?.sp ?: TextUnit.Unspecified
    // Line height is read here as sp, while getFontSize reads the same number as dp.
    val lineHeight = this.lineHeight?.valueForTypeScale()?.sp ?: TextUnit.Unspecified
    val letterSpacingValue = this.letterSpacing?.valueForTypeScale()
    val letterSpacing = if (letterSpacingValue != null) {
        // A defined spacing is in sp, as the size and line height are: -0.2 becomes -0.2.sp.
        // Absent spacing stays unspecified.
        letterSpacingValue.sp
    } else {
        TextUnit.Unspecified
    }

    // The type-scale value goes to TextDecorationDictionary, and its nullable result is stored on
    // the style as-is.
    val decorationToken = this.textDecoration?.valueForTypeScale()
    val textDecoration: TextDecoration? = TextDecorationDictionary.toTextDecoration(decorationToken)

    return TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight
    )
}

/**
 * colorType only feeds the default color and is not used otherwise.
 */
fun TypographyStyle.getTypographyStyle(
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    color: Color = ColorDictionary.FOREGROUND_STRONG.getColor(colorType)
): TextStyle {
    return this.getTypographyStyle(color)
}
