/*
 * Maps GenericButtonSectionData to GenericButtonSectionViewData. The display fields are copied one
 * to one, and the nested button goes through ActionViewDataMapper. A null input yields null. After
 * construction, the view data also gets a ButtonComponentVD so that compose code can render the
 * section as a button component.
 */
package sectionview.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.GenericButtonSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import app.action.viewdata.ActionViewDataMapper
import mapper.ViewDataMapper
class GenericButtonSectionMapper(
    private val actionViewDataMapper: ActionViewDataMapper
) : ViewDataMapper<GenericButtonSectionViewData, GenericButtonSectionData> {

    override fun executeMapping(type: GenericButtonSectionData?): GenericButtonSectionViewData? {
        return type?.let {
            GenericButtonSectionViewData(
                icon = type.icon,
                title = type.title,
                details = type.details,
                statusBackgroundColour = type.statusBackgroundColour,
                statusTextColour = type.statusTextColour,
                button = actionViewDataMapper.executeMapping(type.button),
                tag = type.tag,
                criticality = type.criticality
            ).apply {
                // This is built inside apply, so title and buttonViewData() are read from the view
                // data just created. By then the button has already been mapped in the constructor
                // call.
                composeComponentVD = ButtonComponentVD(
                    title = title,
                    buttonViewData = buttonViewData()
                )
            }
        }
    }
}
