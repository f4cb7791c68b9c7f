/*
 * Maps a drop-point section to view data and to a button that shows the label and runs the mapped
 * action.
 */
package globalsell.mapping

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UnicornDropPointSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData

/**
 * A drop-point choice: its label, value and the action it runs; drawn as a button. Null input gives null.
 */
class UnicornDropPointSectionMapper(
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<UnicornDropPointSectionViewData, UnicornDropPointSectionData> {

    /**
     * ActionMapper2 gets the raw action even when it is null. The mapped action is stored on the
     * view data, and that same object is handed to the button, so a tap runs exactly what the view
     * data holds.
     */
    override fun executeMapping(type: UnicornDropPointSectionData?): UnicornDropPointSectionViewData? = type?.let {
        UnicornDropPointSectionViewData(
            sectionType = it.type,
            label = it.label,
            value = it.value,
            action = actionMapper.executeMapping(it.action)
        ).apply {
            composeComponentVD = ButtonComponentVD(title = label, actionViewData = action)
        }
    }
}
