/*
 * Turns control data into close-control view data, mapping only the action through ActionMapper2
 * and copying the other eight fields as they are.
 */
package globalsell.control

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData

/**
 * A sell page's close button: its label, style and size and the action it runs.
 */
class CloseControlMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<CloseControlViewData, ControlData> {

    /**
     * Unlike NextControlMapper, sets no compose button component; a null input returns null before
     * the action mapper runs.
     */
    override fun executeMapping(type: ControlData?): CloseControlViewData? = type?.let {
        CloseControlViewData(
            action = actionMapper.executeMapping(it.action),
            id = it.id,
            label = it.label,
            type = it.type,
            size = it.size,
            style = it.style,
            checkForValidation = it.checkForValidation,
            buttonType = it.buttonType,
            alwaysEnabled = it.alwaysEnabled
        )
    }
}
