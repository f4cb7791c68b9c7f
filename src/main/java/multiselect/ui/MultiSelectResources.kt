package multiselect.ui

import app.design.tokens.TypographyStyle
import app.theme4.TypographyCaption
import app.theme4.TypographyLabel
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

/**
 * Design values of a multi-select option row: its paddings and gaps, the label styles and the
 * "next" badge (its size, colour, corners and padding) with its chevron.
 */
class MultiSelectResources {
    val padding: ComponentSpacing = ComponentSpacing.Axis(horizontal = 16f, vertical = 12f)
    val spacing: Float = 8f
    val cornerRadius: Float = 8f

    val labelTypography: TypographyStyle = TypographyLabel.style
    val optionalLabelTypography: TypographyStyle = TypographyCaption.style
    val optionalLabelColor: String = ColorDictionary.FOREGROUND_SUBTLE.token

    val badgeSize: Float = 24f
    val badgeColor: String = ColorDictionary.BACKGROUND_MUTED.token
    val badgeCornerRadius: Float = 12f
    val badgeHorizontalPadding: Float = 4f
    val badgeVerticalPadding: Float = 2f
    val nextLabelTypography: TypographyStyle = TypographyCaption.style
    val nextLabelColor: String = ColorDictionary.FOREGROUND_DEFAULT.token

    val iconSize: Float = 16f
    val iconColor: String = ColorDictionary.FOREGROUND_DEFAULT.token
}
