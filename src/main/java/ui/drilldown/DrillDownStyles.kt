package ui.drilldown

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.drilldown.DrillDownLevel

/**
 * Design values of a drill-down row (a refinement such as make or model that opens its own
 * list): paddings, gaps, the label and chevron colours, and the row's background colour token.
 */
class DrillDownViewModel(
    private val drillDownLevel: DrillDownLevel?,
    val colorName: String?,
) {
    /** The row's padding; the chosen values listed under it are indented on the start side. */
    fun padding(isSelectedItems: Boolean = false): ComponentSpacing =
        if (isSelectedItems) ComponentSpacing.Padding(start = 16f, top = 0f, end = 16f, bottom = 12f, spacing = 8f)
        else ComponentSpacing.Axis(horizontal = 16f, vertical = if (drillDownLevel == DrillDownLevel.INITIAL) 16f else 12f, spacing = 8f)

    fun spacing(): Float = 8f

    fun labelColor(): String = ColorDictionary.FOREGROUND_DEFAULT.token

    fun iconSize(): Float = 24f

    fun iconColor(): String = ColorDictionary.FOREGROUND_SUBTLE.token
}

/**
 * Design values of the card listing the values chosen in a drill-down: its container, the divider
 * between the row and its collections, the rows' paddings and label styles, and the chevron and
 * close icons.
 */
class DrillDownSelectedItemStyles {
    fun cornerRadius(): Float = 8f

    fun backgroundColor(): String = ColorDictionary.BACKGROUND_MUTED.token

    fun containerPadding(): ComponentSpacing = ComponentSpacing.All(4f)

    fun dividerPadding(): ComponentSpacing = ComponentSpacing.Axis(horizontal = 8f, vertical = 4f)

    fun dividerHeight(): Float = 1f

    fun dividerColor(): String = ColorDictionary.BORDER_MUTED.token

    fun itemSpacing(): Float = 8f

    fun labelTopPadding(): Float = 2f

    fun primaryColor(): String = ColorDictionary.FOREGROUND_DEFAULT.token

    fun secondaryColor(): String = ColorDictionary.FOREGROUND_SUBTLE.token

    fun rippleCornerRadius(): Float = 4f

    fun itemPadding(isNested: Boolean = false): ComponentSpacing =
        ComponentSpacing.Padding(start = if (isNested) 20f else 8f, top = 6f, end = 8f, bottom = 6f)

    /** The typography token of a row label: values read stronger than the row names. */
    fun labelTextStyle(isPrimary: Boolean): String =
        if (isPrimary) TypographyDictionary.BODY_PROMINENT.token else TypographyDictionary.BODY_DEFAULT.token

    fun chevronIconSize(): Float = 24f

    fun iconPadding(): Float = 4f

    fun closeIconSize(): Float = 24f
}
