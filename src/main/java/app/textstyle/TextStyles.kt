/*
 * Supplies TextStyling presets for named text roles as interface methods with bodies, so an
 * implementer can override any single preset. Most presets use OpenSans; the two Sell banner
 * presets use Roboto, and getDefault keeps the base style's family. Many presets take the weight
 * from TextStyleMapper.mapTypeToFont(typeId), while others hard-code it. Only getSectionBody reads
 * stylingType, and only getCaptionText, getSecondaryText and getDefault let typeId choose the
 * color or the whole style.
 */
package app.textstyle

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID

import fonts.TextStyleMapper

/**
 * Every preset shares the (typeId, stylingType) signature except getDefault, which takes a base
 * TextStyling as its second argument.
 */
interface TextStyles {
    /**
     * Fixed style that ignores both parameters, so the weight stays regular whatever typeId the
     * segment carries.
     */
    fun getTitle1Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 32f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Shares weight and size (semi-bold, 20) with getHeadingText; the two differ only in color.
     */
    fun getTitle2Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 20f,
            color = ColorUtils.tqTextSecondary
        )

    fun getTitle3Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 18f,
            color = ColorUtils.tqTextSecondary
        )

    fun getTitle4Text(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 14f,
            color = ColorUtils.tqTextSecondary
        )

    fun getHeadingText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 20f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * Weight comes from the one-argument mapTypeToFont, so a null or unmatched typeId gets
     * whatever that mapper returns by default.
     */
    fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Passes SEMI_BOLD_FONT as a second mapper argument, unlike the one-argument calls, so the
     * result for the same typeId can differ from getSubHeadText's.
     */
    fun getHeadlineText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId, FontType.SEMI_BOLD_FONT),
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * Same values as getSubHeadText and getCellDetailText (mapped weight, 14, secondary); each can
     * be changed on its own.
     */
    fun getHeadlinePlainText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Matches getHeadlinePlainText except for the primary color.
     */
    fun getSubHeadlineText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * Ignores typeId and is always bold, 16, primary and centered; it is one of four presets that
     * set textAlignment, with getPageSubtitleText and the two Justify presets.
     */
    fun getParagraphText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary,
            textAlignment = TextAlignment.Center
        )

    fun getBodyText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 16f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Chooses the whole style from TypeID.findById(typeId). LINK gives 14 in brand color, NEW_LINE
     * gives a bare TextStyling(), and every other result gives 12 in tertiary color. Example: two
     * segments with the same typeId weight, one a link and one not, differ by 2 in size and by
     * color.
     */
    fun getCaptionText(typeId: String?, stylingType: String?): TextStyling =
        when (TypeID.findById(typeId)) {
            TypeID.LINK ->
                TextStyling(
                    fontFamily = FontFamily.OpenSans,
                    fontType = TextStyleMapper.mapTypeToFont(typeId),
                    fontSize = 14f,
                    color = ColorUtils.tqBrand
                )

            // No font, size or color is set, so a new-line segment gets whatever TextStyling
            // declares as its defaults.
            TypeID.NEW_LINE -> TextStyling()

            else ->
                TextStyling(
                    fontFamily = FontFamily.OpenSans,
                    fontType = TextStyleMapper.mapTypeToFont(typeId),
                    fontSize = 12f,
                    color = ColorUtils.tqTextTertiary
                )
        }

    /**
     * Size 18 with mapped weight and secondary color, the same values as getLargeTitleText.
     */
    fun getSmallText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 18f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Same values as getCellSubtitleText (mapped weight, 16, secondary).
     */
    fun getSmallHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 16f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Fixed bold regardless of typeId, unlike getSectionHeader, which has the same size and color
     * but maps the weight.
     */
    fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * The warning, green info and error presets share mapped weight and size 14 and differ only in
     * the state color.
     */
    fun getWarningSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqStateWarning
        )

    fun getGreenInfoSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqStateSuccess
        )

    fun getErrorSubHeadText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqStateError
        )

    /**
     * Color depends on typeId: an exact match with BOLD_FONT's typeId gives secondary, and
     * anything else gives primary. Example: typeId null compares unequal and yields tqTextPrimary.
     */
    fun getSecondaryText(typeId: String?, stylingType: String?): TextStyling {
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = if (typeId == FontType.BOLD_FONT.typeId) {
                ColorUtils.tqTextSecondary
            } else {
                ColorUtils.tqTextPrimary
            }
        )
    }

    /**
     * Same values as the else branch of getCaptionText, but with no LINK or NEW_LINE special
     * cases.
     */
    fun getSecondaryCaptionText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 12f,
            color = ColorUtils.tqTextTertiary
        )

    /**
     * The only centered preset whose weight follows typeId; getParagraphText is also centered but
     * is fixed bold.
     */
    fun getPageSubtitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextTertiary,
            textAlignment = TextAlignment.Center
        )

    /**
     * Same values as getSubHeadlineText (mapped, 14, primary); it does not switch to brand color
     * for links as getCaptionText and getDefault do.
     */
    fun getPlainWebLink(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * Uses the same SEMI_BOLD_FONT mapper argument, size 16 and weight rule as getHeadlineText,
     * and differs only in color.
     */
    fun getCellHeaderText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId, FontType.SEMI_BOLD_FONT),
            fontSize = 16f,
            color = ColorUtils.tqTextSecondary
        )

    fun getCellSubtitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 16f,
            color = ColorUtils.tqTextSecondary
        )

    fun getCellDetailText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextSecondary
        )

    fun getLargeTitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 18f,
            color = ColorUtils.tqTextSecondary
        )

    /**
     * Size 20 with the weight mapped from typeId, whereas getTitle2Text and getHeadingText fix 20
     * to semi-bold.
     */
    fun getSectionTitleHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 20f,
            color = ColorUtils.tqTextSecondary
        )

    fun getSelectWhatIsHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary
        )

    /**
     * White text, the same color getSectionBody gives the banner item styling types.
     */
    fun getSelectBannerGridItem(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 16f,
            color = ColorUtils.tqWhite
        )

    fun getSectionHeader(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 16f,
            color = ColorUtils.tqTextPrimary
        )

    /*
     * Returns text style for given section type for section body text type
     */
    fun getSectionBody(typeId: String?, stylingType: String?): TextStyling {
        // Only stylingType picks the color here. Both banner item types get white, the what-is
        // header gets brand color, and every other result of findById gets secondary.
        val styleColor = when (StylingTextIconSection.findById(stylingType)) {
            StylingTextIconSection.SELECT_BANNER_ITEM,
            StylingTextIconSection.SELECT_BANNER_GRID_ITEM -> ColorUtils.tqWhite

            StylingTextIconSection.SELECT_WHAT_IS_HEADER -> ColorUtils.tqBrand
            else -> ColorUtils.tqTextSecondary
        }

        // Size and weight do not depend on stylingType; typeId still sets the weight through the
        // mapper.
        return TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = styleColor
        )
    }

    /**
     * Roboto with fixed regular weight; typeId and stylingType are ignored.
     */
    fun getSellBigBannerTitleText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.Roboto,
            fontType = FontType.REGULAR_FONT,
            fontSize = 32f,
            color = ColorUtils.tqWhite
        )

    /**
     * Same family and color as the banner title, but semi-bold at 14.
     */
    fun getSellBigBannerShareText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.Roboto,
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 14f,
            color = ColorUtils.tqWhite
        )

    /**
     * Fixed bold brand-colored 16, independent of typeId.
     */
    fun getSellEstimatedPriceRange(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.BOLD_FONT,
            fontSize = 16f,
            color = ColorUtils.tqBrand
        )

    /**
     * Fixed regular weight in the error color at 12, so typeId cannot make it bold.
     */
    fun getSellListingPricePoorText(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = FontType.REGULAR_FONT,
            fontSize = 12f,
            color = ColorUtils.tqStateError
        )

    /**
     * The left and right justify presets are identical apart from textAlignment.
     */
    fun getJustifyTextLeft(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqBrand,
            textAlignment = TextAlignment.Left
        )

    fun getJustifyTextRight(typeId: String?, stylingType: String?): TextStyling =
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = 14f,
            color = ColorUtils.tqBrand,
            textAlignment = TextAlignment.Right
        )

    /**
     * Keeps family, size and color from defaultTextStyle and takes only the weight from typeId; a
     * LINK typeId swaps the color to brand. Example: a Roboto 20 white base with a link id gives
     * Roboto 20 in tqBrand. textAlignment and any other base fields are not copied, so the result
     * uses TextStyling's defaults for them.
     */
    fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling =
        TextStyling(
            fontFamily = defaultTextStyle.fontFamily,
            fontType = TextStyleMapper.mapTypeToFont(typeId),
            fontSize = defaultTextStyle.fontSize,
            color = if (TypeID.findById(typeId) == TypeID.LINK) {
                ColorUtils.tqBrand
            } else {
                defaultTextStyle.color
            }
        )
}
