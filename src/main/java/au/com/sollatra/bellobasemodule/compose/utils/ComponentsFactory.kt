/*
 * Builds view-data objects for buttons, toolbars, dialogs and multi-part text from a few
 * arguments. The button, toolbar and dialog builders first construct the view data. Each then
 * assigns composeComponentStyle in an apply block, from the style that
 * StylingWidgetID.from(widgetId) gives, passing stylingId where the builder takes one. The text
 * builder sets no style of its own; it wraps each key and styling pair in a value component.
 */
package au.com.sollatra.bellobasemodule.compose.utils

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.util.orElse

class ComponentsFactory {

    companion object {
        /**
         * stylingId is used twice: it is stored as the button's preStyleId and also passed to
         * genericButtonStyle, so the stored id and the resolved style come from the same value.
         */
        fun createGenericButton(
            title: String,
            actionViewData: ActionViewData? = null,
            widgetId: String? = null,
            stylingId: String? = null,
            sizeModifier: ComponentSize? = null,
            icon: IconUtils? = null,
            iconSizeModifier: ComponentSize? = null,
            iconPositionType: IconPositionType = IconPositionType.RIGHT_POSITION,
        ): ButtonComponentVD =
            ButtonComponentVD(
                title = title,
                action = actionViewData,
                icon = icon,
                iconPositionType = iconPositionType,
                preStyleId = stylingId
            ).apply {
                this.composeComponentStyle =
                    StylingWidgetID.from(widgetId).genericButtonStyle(preStyleId = stylingId)
                        .apply {
                            // The overrides are written after the style object is built, so a
                            // non-null sizeModifier replaces the size that style set, while null
                            // keeps it.
                            sizeModifier?.let {
                                componentSize = it
                            }
                            // iconSizeModifier works the same way, but on the style's imageSize
                            // rather than componentSize.
                            iconSizeModifier?.let {
                                imageSize = it
                            }
                        }
            }

        /**
         * toolbarStyle takes no pre-style id, so only widgetId affects a toolbar's style.
         */
        fun createGenericToolbar(
            title: String? = null,
            widgetId: String? = null
        ): ToolbarComponentVD =
            ToolbarComponentVD(
                toolbarTitle = title
            ).apply {
                this.composeComponentStyle = StylingWidgetID.from(widgetId).toolbarStyle()
            }

        /**
         * Without dialogProperties, each call creates its own new DialogComponentPropertiesVD. A
         * given toolbarComponentVD is passed straight into the dialog.
         */
        fun createDialog(
            widgetId: String? = null,
            stylingId: String? = null,
            toolbarComponentVD: ToolbarComponentVD? = null,
            dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD()
        ): DialogComponentVD = DialogComponentVD(
            toolbar = toolbarComponentVD,
            properties = dialogProperties
        ).apply {
            this.composeComponentStyle =
                StylingWidgetID.from(widgetId).dialogStyle(preStyleId = stylingId)
        }

        fun createComplexText(
            valueStyleList: List<Pair<String, TextStyling>> = emptyList(),
            actionViewData: ActionViewData? = null,
            isClickable: Boolean = false
        ): TextComposeComponentVD {
            // Keeps the list order, with one value component per pair. An empty list gives a text
            // component with no values.
            val valueList = valueStyleList.map {
                TextValueComponentVD(key = it.first, style = it.second.orElse(TextStyling()))
            }
            // isClickable and actionViewData are passed separately; the factory does not derive
            // one from the other.
            return TextComposeComponentVD(
                valueList = valueList,
                action = actionViewData,
                isClickable = isClickable,
            )
        }
    }
}
