package app.action.mapper.listing

import au.com.sollatra.basemodule.api.data.projectretail.action.ShowListingAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-listing action to its view data. The project-retail action mapper builds its view data; a null action maps to null. */
class ShowListingActionMapper(
    private val baseActionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<ActionViewData, ShowListingAction> {

    override fun executeMapping(type: ShowListingAction?): ActionViewData? = baseActionMapper.executeMapping(type)
}
