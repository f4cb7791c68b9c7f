package app.globalsell.control

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

/**
 * A sell page's button: its label, style, size and type, whether the page is validated before its action runs, and
 * the action; drawn as a button of its style. Null input gives null.
 */
class ControlMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<ControlViewData, ControlData> {

    override fun executeMapping(type: ControlData?): ControlViewData? = type?.let {
        ControlViewData(
            type = it.type,
            id = it.id,
            label = it.label,
            action = actionMapper.executeMapping(it.action),
            checkForValidation = it.checkForValidation,
            size = it.size,
            style = it.style,
            buttonType = it.buttonType,
            alwaysEnabled = it.alwaysEnabled
        ).apply {
            composeComponentVD = ButtonComponentVD(
                title = label,
                actionViewData = action,
                buttonType = it.buttonType,
                stylingId = style
            )
        }
    }
}
