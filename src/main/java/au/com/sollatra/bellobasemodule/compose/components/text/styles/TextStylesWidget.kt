/*
 * Selects per-widget text styling. Each enum constant is keyed by a widget id string and may
 * override style getters from ITextStyles. Every override first takes the inherited style from
 * super, sets some of its fields such as color, font size or weight, and returns that same object.
 * Any getter a constant doesn't override falls through to the inherited implementation, and
 * DEFAULT overrides none. The companion from() turns an incoming widget id into a constant,
 * falling back to DEFAULT.
 */
package au.com.sollatra.bellobasemodule.compose.components.text.styles

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID

/**
 * widgetId is the string matched by from(). Ids must stay distinct, because from() checks the
 * constants in order and the first match wins.
 */
enum class TextStylesWidget(val widgetId: String): ITextStyles {

    /**
     * HMC only recolors. Captions and sub-head text become TextPrimary, and getDefault picks a
     * color by type id; size and weight stay as inherited.
     */
    HMC("hmc") {
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getCaptionText(typeId, stylingType)
            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }

        // TypeID.from parses the raw id, and only the LINK case gets Brand. Any typeId that
        // TypeID.from does not map to LINK ends up TextPrimary.
        override fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            val returnTextStyle = super.getDefault(typeId, defaultTextStyle)
            returnTextStyle.color = when (TypeID.from(typeId)) {
                TypeID.LINK -> ColorUtils.Brand
                else -> ColorUtils.TextPrimary
            }

            return returnTextStyle
        }

        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSubHeadText(typeId, stylingType)
            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }
    },
    /**
     * BUYING matches HMC for caption, default and sub-head colors, and additionally restyles
     * sub-section headers.
     */
    BUYING("buying") {
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getCaptionText(typeId, stylingType)
            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }

        override fun getDefault(typeId: String?, defaultTextStyle: TextStyling): TextStyling {
            val returnTextStyle = super.getDefault(typeId, defaultTextStyle)
            returnTextStyle.color = when (TypeID.from(typeId)) {
                TypeID.LINK -> ColorUtils.Brand
                else -> ColorUtils.TextPrimary
            }

            return returnTextStyle
        }

        override fun getSubHeadText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSubHeadText(typeId, stylingType)
            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }


        // Sets size 22 and semi-bold weight but keeps the inherited color, unlike the other BUYING
        // overrides, which only set color.
        override fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            val returnSubSectionHeader = super.getSubSectionHeader(typeId, stylingType)
            returnSubSectionHeader.fontSize = 22f
            returnSubSectionHeader.fontWeight = FontType.SEMI_BOLD_FONT

            return returnSubSectionHeader
        }

    },
    /**
     * GLOBAL_SELL sets size, weight and color on most styles, so little of the base styling shows
     * through apart from font family or other fields the overrides don't touch.
     */
    GLOBAL_SELL("minolio") {
        // Caption, secondary, section header, sub-headline and sub-section header all produce the
        // same size 14, semi-bold, TextPrimary result in this constant, so editing one of them
        // alone makes them diverge.
        override fun getCaptionText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getCaptionText(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }


        override fun getParagraphText(typeId: String?, stylingType: String?): TextStyling {
            // Starts from the paragraph base, then sets size 12, regular weight and TextSecondary.
            val returnTextStyle = super.getParagraphText(typeId, stylingType)
            returnTextStyle.fontSize = 12f
            returnTextStyle.fontWeight = FontType.REGULAR_FONT

            returnTextStyle.color = ColorUtils.TextSecondary
            return returnTextStyle
        }

        override fun getSecondaryText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSecondaryText(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }


        override fun getSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSectionHeader(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }


        // Small header is the only GLOBAL_SELL getter besides the titles that uses size 20; it
        // keeps TextPrimary and semi-bold.
        override fun getSmallHeader(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSmallHeader(typeId, stylingType)
            returnTextStyle.fontSize = 20f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }


        // Small text mirrors the paragraph override in regular weight and TextSecondary color, but
        // uses size 14 instead of 12.
        override fun getSmallText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSmallText(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.REGULAR_FONT

            returnTextStyle.color = ColorUtils.TextSecondary
            return returnTextStyle
        }
        override fun getSubHeadlineText(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSubHeadlineText(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }

        override fun getSubSectionHeader(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getSubSectionHeader(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }

        // Title1 and Title2 set only size and color, so their font weight is whatever the
        // inherited style carries.
        override fun getTitle1Text(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getTitle1Text(typeId, stylingType)
            returnTextStyle.fontSize = 28f
            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }

        override fun getTitle2Text(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getTitle2Text(typeId, stylingType)
            returnTextStyle.fontSize = 20f
            returnTextStyle.color = ColorUtils.TextPrimary
            return returnTextStyle
        }


        // Title3 and Title4 use StateWarning rather than TextPrimary. They differ only in size, 20
        // against 14.
        override fun getTitle3Text(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getTitle3Text(typeId, stylingType)
            returnTextStyle.fontSize = 20f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.StateWarning
            return returnTextStyle
        }

        override fun getTitle4Text(typeId: String?, stylingType: String?): TextStyling {
            val returnTextStyle = super.getTitle4Text(typeId, stylingType)
            returnTextStyle.fontSize = 14f
            returnTextStyle.fontWeight = FontType.SEMI_BOLD_FONT

            returnTextStyle.color = ColorUtils.StateWarning
            return returnTextStyle
        }

    },

    /**
     * DEFAULT has no body, so every getter returns the inherited styling unchanged. from() also
     * returns it for any id that matches no other constant.
     */
    DEFAULT("default")

    ;

    companion object {
        /**
         * Compares the argument against each constant's widgetId with exact, case-sensitive
         * matching. For example, from("buying") gives BUYING and from("minolio") gives
         * GLOBAL_SELL, while from(), from(null), from("HMC") or from("global_sell") all give
         * DEFAULT.
         */
        fun from(widgetId: String? = null) = when (widgetId) {
            HMC.widgetId -> HMC
            BUYING.widgetId -> BUYING
            GLOBAL_SELL.widgetId -> GLOBAL_SELL
            else -> DEFAULT
        }
    }
}
