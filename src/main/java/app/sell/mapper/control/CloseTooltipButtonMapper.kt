package app.sell.mapper.control

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.CloseTooltipButtonData
import au.com.sollatra.globalsellmodule.domain.entity.CloseTooltipButtonViewData

/** The button that closes a gallery's tooltip: its label and action. Null input gives null. */
class CloseTooltipButtonMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<CloseTooltipButtonViewData, CloseTooltipButtonData> {

    override fun executeMapping(type: CloseTooltipButtonData?): CloseTooltipButtonViewData? = type?.let {
        CloseTooltipButtonViewData(label = it.label, action = actionMapper.executeMapping(it.action))
    }
}
