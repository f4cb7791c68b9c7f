package deeplinkviewdata

import app.deeplink.response.TranslateResponse
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

/** The translate call's answer as the app runs it: the mapped action, null when there is none. */
data class DeepLinkResponseViewData(val actionViewData: ActionViewData?)

class DeepLinkResponseVDMapper(
    private val actionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<DeepLinkResponseViewData, TranslateResponse> {

    override fun executeMapping(type: TranslateResponse?): DeepLinkResponseViewData? =
        type?.let { DeepLinkResponseViewData(actionMapper.map(it.action)) }
}
