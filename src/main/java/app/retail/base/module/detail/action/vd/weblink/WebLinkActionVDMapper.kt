package app.retail.base.module.detail.action.vd.weblink

import app.htmlview.WebLinkActionMapper
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the web-link action: its view data as WebLinkActionMapper builds it. */
class WebLinkActionVDMapper(
    private val mapper: WebLinkActionMapper = WebLinkActionMapper()
) : Converter<ActionViewData, WebLinkAction> {

    override fun convert(source: WebLinkAction): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
