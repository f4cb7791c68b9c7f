package globalsell.control

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

/**
 * A plain control of a sell page (a link or menu entry): its label, id, type and action; drawn as a button. Null
 * input gives null.
 */
class BaseControlMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<BaseControlViewData, BaseControlData> {

    override fun executeMapping(type: BaseControlData?): BaseControlViewData? = type?.let {
        BaseControlViewData(
            action = actionMapper.executeMapping(it.action),
            id = it.id,
            label = it.label,
            type = it.type
        ).apply {
            composeComponentVD = ButtonComponentVD(title = label, actionViewData = action)
        }
    }
}
