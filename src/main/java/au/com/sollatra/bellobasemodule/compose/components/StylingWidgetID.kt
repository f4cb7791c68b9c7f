/*
 * Maps a widget id string to a family of component style factories: each constant builds text,
 * dialog, button, text field, toolbar, dropdown or image selector styles for its family. A
 * constant overrides only the factories where its family differs, and anything it leaves alone
 * falls back to the IComponentTypes default. Because DEFAULT has no body, it uses the interface
 * default for every factory. A caller resolves a constant with from and then asks it for a style
 * by stylingId. Each call runs a constructor, so the tweaks made in apply blocks land on that new
 * instance only.
 */
package au.com.sollatra.bellobasemodule.compose.components

import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogComposeStyleHMC
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogComposeStyleSell
import au.com.sollatra.bellobasemodule.compose.components.dropdown.style.DropdownComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorItemStyleGlobalSell
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorStyleGlobalSell
import au.com.sollatra.basemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.bellobasemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.basemodule.compose.components.toolbar.styles.ToolbarComposeStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentTypes
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingWidgetID(val widgetId: String): IComponentTypes {

    /**
     * Matched by its widgetId string in from; overrides the text, image selector item, image
     * selector and dialog factories.
     */
    GLOBAL_SELL("minolio"){
        // Each text factory passes stylingId as the layout wrapper id, typeId as the text styling
        // id and stylingType as the text type. Only the TextStylesWidget value differs between
        // constants, and BUYING also changes the placeholder colour.
        override fun textStyle(
            stylingId: String,
            typeId: String,
            stylingType: String,
        ): TextComponentStyle {
            return TextComponentStyle(
                layoutWrapperStylingId = stylingId,
                textStylingId = typeId,
                textType = stylingType,
                textStyleWidgetId = TextStylesWidget.GLOBAL_SELL
            )
        }

        override fun imageSelectorItemStyle(
            stylingId: String,
            imageHeight: Int?,
            isTablet: Boolean
        ): ImageSelectorItemStyleGlobalSell {
            // imageHeight and isTablet are forwarded unchanged, a null height included.
            return ImageSelectorItemStyleGlobalSell(stylingId,
                imageHeight,
                isTablet
            )
        }

        override fun imageSelectorStyle(stylingId: String): ImageSelectorStyleGlobalSell {
            return ImageSelectorStyleGlobalSell(stylingId)
        }

        // GLOBAL_SELL uses the Sell dialog style, while HMC and BUYING both use
        // DialogComposeStyleHMC.
        override fun dialogStyle(stylingId: String): BaseComponentStyleParams {
            return DialogComposeStyleSell(stylingId)
        }
    },
    /**
     * Overrides the text, dialog, generic button and dropdown factories; every other factory uses
     * the interface default.
     */
    HMC("hmc") {
        override fun textStyle(
            stylingId: String,
            typeId: String,
            stylingType: String,
        ): TextComponentStyle {
            return TextComponentStyle(
                layoutWrapperStylingId = stylingId,
                textStylingId = typeId,
                textType = stylingType,
                textStyleWidgetId = TextStylesWidget.HMC
            )
        }

        override fun dialogStyle(stylingId: String) : BaseComponentStyleParams{
            return DialogComposeStyleHMC(
                stylingId
            )
        }
        override fun genericButtonStyle(
            stylingId: String,
            buttonTypeId: String,
        ) : ButtonComponentStyle {
            // The margin is assigned on the newly built instance after its constructor has run, so
            // Space(0.dp, 12.dp) replaces whatever margin ButtonComponentStyle set. BUYING applies
            // the same margin.
            return ButtonComponentStyle(stylingId, buttonTypeId).apply {
                spacing.margin = Space(0.dp,12.dp)
            }
        }
        // Takes no stylingId and returns a DropdownComponentStyle built with its constructor
        // defaults.
        override fun dropdownComponent(): DropdownComponentStyle {
                return DropdownComponentStyle()
        }

    },
    /**
     * Overrides the text, dialog, text box, toolbar and generic button factories.
     */
    BUYING("buying") {
        override fun textStyle(
            stylingId: String,
            typeId: String,
            stylingType: String,
        ): TextComponentStyle {
            return TextComponentStyle(
                layoutWrapperStylingId = stylingId,
                textStylingId = typeId,
                textType = stylingType,
                textStyleWidgetId = TextStylesWidget.BUYING
            ).apply {
                // Placeholder text uses ColorUtils.TextSecondary here, while the other constants
                // keep the colour chosen by TextComponentStyle.
                placeholderTextColor = ColorUtils.TextSecondary
            }
        }
        override fun dialogStyle(stylingId: String): BaseComponentStyleParams {
            return DialogComposeStyleHMC(
                stylingId
            )
        }
        override fun formControlTextBoxStyle(
            stylingId: String,
            backgroundType: String?,
        ):  TextFieldComponentStyle {
            // A null backgroundType falls back to BackgroundType.GRAY.type; any non-null value,
            // even one that matches no BackgroundType, is passed through as is.
            return TextFieldComponentStyle(stylingId,backgroundType ?: BackgroundType.GRAY.type).apply {
                // These assignments run after construction, so the Brand and Divider indicator
                // colours and the size replace whatever the field style chose for its background.
                this.focusedIndicatorColor = ColorUtils.Brand
                this.unfocusedIndicatorColor = ColorUtils.Divider
                this.componentSize = ComponentSize(Size.FillMaxSize,Size.WrapContent)


            }
        }
        override fun toolbarStyle(stylingId: String) : ToolbarComposeStyle {
            return ToolbarComposeStyle(stylingId).apply {
                // The toolbar title becomes Open Sans semi-bold at size 16, replacing the title
                // style the ToolbarComposeStyle instance was built with.
                this.titleTextStyle =  TextTypography.getOpenSansTextStyle(
                    fontType = FontType.SEMI_BOLD_FONT,
                    fontSize = 16f
                )
            }
        }
        override fun genericButtonStyle(
            stylingId: String,
            buttonTypeId: String,
        ) : ButtonComponentStyle {
            return ButtonComponentStyle(stylingId, buttonTypeId).apply {
                spacing.margin = Space(0.dp,12.dp)
            }
        }
    },
    /**
     * Has no overrides, so every factory returns the IComponentTypes default. from also returns
     * this constant for any id it does not recognise.
     */
    DEFAULT("default");
    companion object{
        /**
         * Compares the argument with each constant's widgetId by exact, case-sensitive string
         * equality. A null argument, an omitted argument, "default" or any unmatched id falls to
         * the else branch and yields DEFAULT. For example, from("hmc") gives HMC, while
         * from("HMC") gives DEFAULT.
         */
        fun from(widgetId: String? = null): StylingWidgetID {
            return when(widgetId){
                HMC.widgetId -> HMC
                GLOBAL_SELL.widgetId -> GLOBAL_SELL
                BUYING.widgetId -> BUYING
                else -> DEFAULT
            }
        }
    }
}
