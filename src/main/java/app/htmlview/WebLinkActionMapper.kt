package app.htmlview

import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the web-link action to its view data. The project-retail action mapper builds its view data; a null action maps to null. */
class WebLinkActionMapper(
    private val baseActionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<ActionViewData, WebLinkAction> {

    override fun executeMapping(type: WebLinkAction?): ActionViewData? = baseActionMapper.executeMapping(type)
}
