/*
 * Turns a styling id string into one of the TextStyles getters, passing typeId and stylingType
 * through unchanged. The object holds no state: the caller supplies the TextStyles instance and a
 * fallback style, so the same id can give different results for different TextStyles. Only the
 * fallback branch reads defaultTextStyle.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import app.textstyle.TextStyles

/**
 * Picks the text style a text component's styling id names from the widget's TextStyles. The ids
 * are the style names as the pages send them ("captionText", "subHeadText", "sectionHeader", ...);
 * an unknown or missing id gets the widget's default style, built from [defaultTextStyle].
 */
object TextStyleResolver {

    /**
     * typeId and stylingType go unchanged to every named getter. defaultTextStyle is used only
     * when styleId matches none of the listed names; that branch calls getDefault with typeId and
     * the default but not stylingType. Matching is exact and case-sensitive, so "CaptionText"
     * falls through to the default.
     */
    fun getTextStyle(
        textStyles: TextStyles,
        styleId: String?,
        typeId: String?,
        stylingType: String?,
        defaultTextStyle: TextStyling
    ): TextStyling = with(textStyles) {
        // with(textStyles) makes each getter a call on the given instance. A null styleId matches
        // no string and takes the else branch. "plainWebLink" and "sectionPlainWebLink" share one
        // branch, so both resolve through getPlainWebLink. An id with no branch here silently
        // resolves to the default style.
        when (styleId) {
            "title1Text" -> getTitle1Text(typeId, stylingType)
            "title2Text" -> getTitle2Text(typeId, stylingType)
            "title3Text" -> getTitle3Text(typeId, stylingType)
            "title4Text" -> getTitle4Text(typeId, stylingType)
            "headingText" -> getHeadingText(typeId, stylingType)
            "subHeadText" -> getSubHeadText(typeId, stylingType)
            "headlineText" -> getHeadlineText(typeId, stylingType)
            "headlinePlainText" -> getHeadlinePlainText(typeId, stylingType)
            "subHeadlineText" -> getSubHeadlineText(typeId, stylingType)
            "paragraphText" -> getParagraphText(typeId, stylingType)
            "bodyText" -> getBodyText(typeId, stylingType)
            "captionText" -> getCaptionText(typeId, stylingType)
            "smallText" -> getSmallText(typeId, stylingType)
            "smallHeader" -> getSmallHeader(typeId, stylingType)
            "subSectionHeader" -> getSubSectionHeader(typeId, stylingType)
            "warningSubHeadText" -> getWarningSubHeadText(typeId, stylingType)
            "greenInfoSubHeadText" -> getGreenInfoSubHeadText(typeId, stylingType)
            "errorSubHeadText" -> getErrorSubHeadText(typeId, stylingType)
            "secondaryText" -> getSecondaryText(typeId, stylingType)
            "secondaryCaptionText" -> getSecondaryCaptionText(typeId, stylingType)
            "pageSubtitleText" -> getPageSubtitleText(typeId, stylingType)
            "plainWebLink", "sectionPlainWebLink" -> getPlainWebLink(typeId, stylingType)
            "cellHeaderText" -> getCellHeaderText(typeId, stylingType)
            "cellSubtitleText" -> getCellSubtitleText(typeId, stylingType)
            "cellDetailText" -> getCellDetailText(typeId, stylingType)
            "largeTitleText" -> getLargeTitleText(typeId, stylingType)
            "sectionTitleHeader" -> getSectionTitleHeader(typeId, stylingType)
            "selectWhatIsHeader" -> getSelectWhatIsHeader(typeId, stylingType)
            "selectBannerGridItem" -> getSelectBannerGridItem(typeId, stylingType)
            "sectionHeader" -> getSectionHeader(typeId, stylingType)
            "sectionBody" -> getSectionBody(typeId, stylingType)
            "sellBigBannerTitleText" -> getSellBigBannerTitleText(typeId, stylingType)
            "sellBigBannerShareText" -> getSellBigBannerShareText(typeId, stylingType)
            "sellEstimatedPriceRange" -> getSellEstimatedPriceRange(typeId, stylingType)
            "sellListingPricePoorText" -> getSellListingPricePoorText(typeId, stylingType)
            "justifyTextLeft" -> getJustifyTextLeft(typeId, stylingType)
            "justifyTextRight" -> getJustifyTextRight(typeId, stylingType)
            else -> getDefault(typeId, defaultTextStyle)
        }
    }
}
