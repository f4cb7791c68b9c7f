package app.action.mapper.detail

import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-item-details action to its view data. The project-retail action mapper builds its view data; a null action maps to null. */
class ShowItemDetailActionMapper(
    private val baseActionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<ActionViewData, ShowItemDetailAction> {

    override fun executeMapping(type: ShowItemDetailAction?): ActionViewData? = baseActionMapper.executeMapping(type)
}
