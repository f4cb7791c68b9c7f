package globalsell.control

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

/**
 * A sell page's next button: its label, style and size, whether the page's fields are validated
 * before its action runs (and whether it stays enabled while they are invalid), and the action.
 */
class NextControlMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<NextControlViewData, ControlData> {

    override fun executeMapping(type: ControlData?): NextControlViewData? = type?.let {
        NextControlViewData(
            action = actionMapper.executeMapping(it.action),
            id = it.id,
            label = it.label,
            checkForValidation = it.checkForValidation,
            type = it.type,
            size = it.size,
            style = it.style,
            buttonType = it.buttonType,
            alwaysEnabled = it.alwaysEnabled
        ).apply {
            composeComponentVD = ButtonComponentVD(title = label, actionViewData = action)
        }
    }
}
