package app.compose.helpers

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType

/**
 * Builds the view data of the base module's generic compose components (a button, a toolbar, a dialog and a
 * text of styled runs), styled for the widget it is shown in (StylingWidgetID); the inbox module's
 * ComponentsFactory does the same for its own components.
 */
object ToolbarVdFactory {

    /** Only title is required; a size given replaces the style's own. */
    fun createGenericButton(
        title: String?,
        actionViewData: ActionViewData? = null,
        widgetId: String? = null,
        stylingId: String? = null,
        sizeModifier: ComponentSize? = null,
        icon: IconUtils? = null,
        iconPositionType: IconPositionType = IconPositionType.RIGHT_POSITION,
    ): ButtonComponentVD =
        ButtonComponentVD(
            title = title,
            actionViewData = actionViewData,
            icon = icon,
            iconPositionType = iconPositionType,
            stylingId = stylingId
        ).apply {
            composeComponentStyle = StylingWidgetID.fromWidgetId(widgetId).genericButtonStyle(stylingId).apply {
                sizeModifier?.let { componentSize = it }
            }
        }

    fun createGenericToolbar(
        title: String? = null,
        backIcon: BackIcon? = BackIcon.BACK,
        widgetId: String? = null,
        stylingId: String? = null,
    ): ToolbarComponentVD =
        ToolbarComponentVD(title = title, backIcon = backIcon, stylingId = stylingId).apply {
            composeComponentStyle = StylingWidgetID.fromWidgetId(widgetId).toolbarStyle(stylingId)
        }

    /** A call without dialogProperties gets its own new DialogComponentPropertiesVD. */
    fun createDialog(
        text: String? = null,
        stylingId: String? = null,
        toolbarComponentVD: ToolbarComponentVD? = null,
        dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD(),
        widgetId: String? = null,
    ): DialogComponentVD =
        DialogComponentVD(
            toolbar = toolbarComponentVD,
            dialogProperties = dialogProperties,
            text = text,
            stylingId = stylingId
        ).apply {
            composeComponentStyle = StylingWidgetID.fromWidgetId(widgetId).dialogStyle(stylingId)
        }

    /** One run a pair, in order; a run without a styling gets the default one. */
    fun createComplexText(
        valueStyleList: List<Pair<String?, TextStyling?>> = emptyList(),
        actionViewData: ActionViewData? = null,
        isClickable: Boolean = false,
    ): TextComposeComponentVD =
        TextComposeComponentVD(
            values = valueStyleList.map { TextValueComponentVD(text = it.first, styling = it.second ?: TextStyling()) },
            actionViewData = actionViewData,
            isClickable = isClickable,
        )
}
