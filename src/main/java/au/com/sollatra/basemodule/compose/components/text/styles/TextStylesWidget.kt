/*
 * Supplies per-widget text styles: each enum constant pairs a widget id string with overrides of
 * the TextStyles methods. Every override first calls super, which resolves to the TextStyles
 * implementation because the enum class itself overrides nothing. It then changes colour, size or
 * font on the returned TextStyling and returns that same object. Any method a constant does not
 * override falls through to TextStyles unchanged. Link-coloured variants decide their colour by
 * resolving typeId through TypeID.findById.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import app.textstyle.TextStyles

/**
 * widgetId is the string this constant is known by, and it need not match the constant name:
 * GLOBAL_SELL carries "minolio", so matching on name and matching on widgetId give different
 * results.
 */
enum class TextStylesWidget(val widgetId: String) : TextStyles {
    /**
     * HMC recolours only caption, default and sub-head text; size and font for these, and every
     * other style, come straight from TextStyles.
     */
    HMC("hmc") {
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            // Only colour is replaced, so size, font and any other field keep whatever super set.
            val styling = super.getCaptionText(typeId, stylingType)
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Example: a typeId that findById maps to TypeID.LINK gets tqBrand, while any other id,
        // including one findById does not map to LINK, gets tqTextPrimary; the passed
        // defaultTextStyle reaches super untouched.
        override fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            val styling = super.getDefault(typeId, defaultTextStyle)
            styling.color =
                if (TypeID.findById(typeId) == TypeID.LINK) ColorUtils.tqBrand
                else ColorUtils.tqTextPrimary
            return styling
        }

        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSubHeadText(typeId, stylingType)
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

    },
    /**
     * BUYING repeats HMC's three colour overrides exactly, so a change to one constant's caption,
     * default or sub-head colour must be copied to the other to keep them alike.
     */
    BUYING("buying") {
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getCaptionText(typeId, stylingType)
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        override fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            val styling = super.getDefault(typeId, defaultTextStyle)
            styling.color =
                if (TypeID.findById(typeId) == TypeID.LINK) ColorUtils.tqBrand
                else ColorUtils.tqTextPrimary
            return styling
        }

        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSubHeadText(typeId, stylingType)
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Sub-section headers in BUYING become 22f semi-bold.
        override fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSubSectionHeader(typeId, stylingType)
            // Colour is not set here, so it stays as super returned it, unlike GLOBAL_SELL's
            // version, which forces tqTextPrimary.
            styling.textSize = 22f
            styling.fontType = FontType.SEMI_BOLD_FONT
            return styling
        }
    },

    /**
     * GLOBAL_SELL overrides the most methods and sets size, font and colour on nearly all of them,
     * leaving only other TextStyling fields and the two title fonts to super.
     */
    GLOBAL_SELL("minolio") {
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getCaptionText(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Cell detail and cell header are styled identically, both 14f semi-bold primary.
        override fun getCellDetailText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getCellDetailText(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        override fun getCellHeaderText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getCellHeaderText(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        override fun getCellSubtitleText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getCellSubtitleText(typeId, stylingType)
            styling.textSize = 12f
            styling.fontType = FontType.REGULAR_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }
        // Paragraph text uses secondary colour at 12f regular, the same values as getSecondaryText
        // below.
        override fun getParagraphText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getParagraphText(typeId, stylingType)
            styling.textSize = 12f
            styling.fontType = FontType.REGULAR_FONT
            styling.color = ColorUtils.tqTextSecondary
            return styling
        }

        // Applies the same LINK check as getDefault in HMC and BUYING, but also fixes 14f
        // semi-bold; a non-link typeId still gets tqTextPrimary.
        override fun getPlainWebLink(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getPlainWebLink(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color =
                if (TypeID.findById(typeId) == TypeID.LINK) ColorUtils.tqBrand
                else ColorUtils.tqTextPrimary
            return styling

        }

        override fun getSecondaryText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSecondaryText(typeId, stylingType)
            styling.textSize = 12f
            styling.fontType = FontType.REGULAR_FONT
            styling.color = ColorUtils.tqTextSecondary
            return styling
        }

        override fun getSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSectionHeader(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Small header is drawn in the error state colour at 12f regular, so it is smaller than
        // small text.
        override fun getSmallHeader(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSmallHeader(typeId, stylingType)
            styling.textSize = 12f
            styling.fontType = FontType.REGULAR_FONT
            styling.color = ColorUtils.tqStateError
            return styling
        }

        // Small text is 14f, larger than the 12f used for paragraph, secondary and sub-head text
        // in this constant.
        override fun getSmallText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSmallText(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.REGULAR_FONT
            styling.color = ColorUtils.tqTextSecondary
            return styling
        }

        // Sub-head is 12f regular, whereas sub-headline just below is 14f semi-bold.
        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSubHeadText(typeId, stylingType)
            styling.textSize = 12f
            styling.fontType = FontType.REGULAR_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        override fun getSubHeadlineText(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSubHeadlineText(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        override fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getSubSectionHeader(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Title1 sets only size and colour, so its font comes from super.
        override fun getTitle1Text(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getTitle1Text(typeId, stylingType)
            styling.textSize = 28f
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Title2 and Title3 share the 20f size; only Title3 forces semi-bold, and Title2 keeps
        // super's font.
        override fun getTitle2Text(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getTitle2Text(typeId, stylingType)
            styling.textSize = 20f
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        override fun getTitle3Text(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getTitle3Text(typeId, stylingType)
            styling.textSize = 20f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqTextPrimary
            return styling
        }

        // Title4 is 14f semi-bold in the warning state colour, the only style here that uses
        // tqStateWarning.
        override fun getTitle4Text(typeId: String?, stylingType: String?): TextStyling {
            val styling = super.getTitle4Text(typeId, stylingType)
            styling.textSize = 14f
            styling.fontType = FontType.SEMI_BOLD_FONT
            styling.color = ColorUtils.tqStateWarning
            return styling
        }
    },

    /**
     * DEFAULT has no body, so every style it returns is the TextStyles result as-is.
     */
    DEFAULT("default");

    companion object
}
