/*
 * Resolves a widget id string to one of five constants, each acting as a ComponentStyleFactory
 * that builds the style objects for that widget. A constant overrides only the builders it
 * customizes, and every other builder comes from ComponentStyleFactory's own implementation.
 * MY_ACCOUNT and DEFAULT override nothing. Lookup goes through fromWidgetId, which sends null or
 * any unrecognized id to DEFAULT, and every other companion function calls it unchanged.
 */
package au.com.sollatra.basemodule.compose.components

import au.com.sollatra.basemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogComposeStyleHMC
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogComposeStyleSell
import au.com.sollatra.basemodule.compose.components.dropdown.style.DropdownComponentStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorItemStyleGlobalSell
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorStyleGlobalSell
import au.com.sollatra.basemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.basemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.basemodule.compose.components.toolbar.styles.ToolbarComposeStyle
import au.com.sollatra.basemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

import componentstyle.ComponentStyleFactory

import fonts.TextStyleMapper

@Instrumented
enum class StylingWidgetID(val widgetId: String) : ComponentStyleFactory {
    /**
     * GLOBAL_SELL overrides the text, image selector, image selector item and dialog builders.
     */
    GLOBAL_SELL("minolio") {
        override fun textStyle(stylingId: String?, typeId: String?, stylingType: String?) =
            TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.GLOBAL_SELL)

        override fun imageSelectorStyle(stylingId: String?): ImageSelectorStyleGlobalSell =
            ImageSelectorStyleGlobalSell(stylingId)

        override fun imageSelectorItemStyle(
            stylingId: String?,
            imageHeight: Int?,
            isTablet: Boolean
        ): ImageSelectorItemStyleGlobalSell = ImageSelectorItemStyleGlobalSell(stylingId, imageHeight, isTablet)

        // GLOBAL_SELL is the only constant using the Sell dialog; HMC and BUYING both use the HMC
        // dialog.
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
            return DialogComposeStyleSell(stylingId)
        }
    },
    HMC("hmc") {
        override fun genericButtonStyle(stylingId: String?, buttonTypeId: String?): ButtonComponentStyle {
            // The new style's margin is set to 12 on the vertical axis in place; BUYING's button
            // builder below does exactly the same.
            return ButtonComponentStyle(stylingId, buttonTypeId).apply {
                spacing.margin = Space(vertical = 12f)
            }
        }

        override fun textStyle(stylingId: String?, typeId: String?, stylingType: String?): TextComponentStyle {
            return TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.HMC)
        }

        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
            return DialogComposeStyleHMC(stylingId)
        }

        override fun dropdownComponent(): DropdownComponentStyle {
            // Builds a DropdownComponentStyle with its constructor defaults and ignores any
            // styling id.
            return DropdownComponentStyle()
        }
    },

    BUYING("buying") {
        override fun textStyle(stylingId: String?, typeId: String?, stylingType: String?): TextComponentStyle {
            return TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.BUYING).apply {
                // Set after construction, so this replaces whatever placeholder color
                // TextComponentStyle chose for BUYING.
                placeholderTextColor = ColorUtils.tqTextSecondary
            }
        }

        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
            return DialogComposeStyleHMC(stylingId)
        }

        override fun formControlTextBoxStyle(
            stylingId: String?,
            backgroundType: String?
        ): TextFieldComponentStyle {
            // A null background type falls back to the gray background's type string before the
            // style is built.
            return TextFieldComponentStyle(stylingId, backgroundType ?: BackgroundType.GRAY.type).apply {
                focusedIndicatorColor = ColorUtils.tqBrand
                unfocusedIndicatorColor = ColorUtils.tqDivider
                // Resets the size to the same fill-width, wrap-height pair the base class defaults
                // to, overriding any size TextFieldComponentStyle set.
                componentSize = ComponentSize(
                    Size.FillMaxSize, Size.WrapContent
                )
            }
        }

        override fun toolbarStyle(stylingId: String?): ToolbarComposeStyle {
            return ToolbarComposeStyle(stylingId).apply {
                // Replaces the toolbar title styling with a semi-bold 16 size styling after
                // construction.
                titleTextStyle = (
                    TextStyleMapper.mapper.createTextStyling(
                        fontType = FontType.SEMI_BOLD_FONT,
                        fontSize = 16f
                    )
                )
            }
        }

        override fun genericButtonStyle(stylingId: String?, buttonTypeId: String?): ButtonComponentStyle {
            return ButtonComponentStyle(stylingId, buttonTypeId).apply {
                spacing.margin = Space(vertical = 12f)
            }
        }
    },

    /**
     * MY_ACCOUNT and DEFAULT take every builder from ComponentStyleFactory.
     */
    MY_ACCOUNT("myAccount"),

    DEFAULT("default");

    companion object {
        fun fromWidgetId(widgetId: String?): StylingWidgetID {
            // Matching is exact string equality and case-sensitive: "buying" gives BUYING,
            // "Buying" gives DEFAULT. Null matches no branch and also gives DEFAULT. DEFAULT's own
            // id, "default", has no branch and reaches DEFAULT through else.
            return when (widgetId) {
                HMC.widgetId -> HMC
                GLOBAL_SELL.widgetId -> GLOBAL_SELL
                BUYING.widgetId -> BUYING
                MY_ACCOUNT.widgetId -> MY_ACCOUNT
                else -> DEFAULT
            }
        }

        /** The same lookup, under the names the component helpers call it by. */
        fun forId(widgetId: String?): StylingWidgetID = fromWidgetId(widgetId)
        /**
         * Like forId, each of these aliases returns exactly what fromWidgetId returns for the same
         * argument.
         */
        fun fromId(widgetId: String?): StylingWidgetID = fromWidgetId(widgetId)
        fun fromValue(widgetId: String?): StylingWidgetID = fromWidgetId(widgetId)
        fun create(widgetId: String?): StylingWidgetID = fromWidgetId(widgetId)
        fun get(widgetId: String?): StylingWidgetID = fromWidgetId(widgetId)
        fun getStylingId(widgetId: String?): StylingWidgetID = fromWidgetId(widgetId)
    }
}
