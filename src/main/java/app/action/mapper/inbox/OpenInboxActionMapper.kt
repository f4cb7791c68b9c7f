package app.action.mapper.inbox

import au.com.sollatra.basemodule.api.data.projectretail.action.OpenInboxActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the open-inbox action to its view data. The project-retail action mapper builds its view data; a null action maps to null. */
class OpenInboxActionMapper(
    private val baseActionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<ActionViewData, OpenInboxActionData> {

    override fun executeMapping(type: OpenInboxActionData?): ActionViewData? = baseActionMapper.executeMapping(type)
}
