package au.com.sollatra.sellmodule.ui.verticalselect

import androidx.lifecycle.MutableLiveData
import app.di.getHelpMeChooseApi
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.SellVerticalSelectData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import lib.core.network.ApiCallback
import lib.core.network.ApiError
import lib.core.network.ApiResponse
import lib.hmc.client.model.HmcSession

/**
 * The vertical select page's state: the page (verticalLiveData), the vertical the seller chose, and
 * the help-me-choose session a chosen vertical starts (hmcLiveData), which the retail API opens
 * for the vertical (its channel) in the seller's country (its site).
 */
class SellVerticalSelectViewModel : BaseViewModel() {

    /** A request's state as the page renders it: its status, its data and its error message. */
    class State<T>(val status: ResourceStatus, val data2: T?, val message2: String?)

    val verticalLiveData = MutableLiveData<State<SellVerticalSelectData>?>()

    val hmcLiveData = MutableLiveData<State<HmcSession>?>()

    var selectedVertical: String? = null

    /** Whether help-me-choose was started for the session shown, so it starts once. */
    var isHmcRequested = false

    /** The page shown, kept with the fragment's saved state. */
    var rawData: SellVerticalSelectData? = null
        private set

    fun loadData(data: SellVerticalSelectData) {
        rawData = data
        verticalLiveData.value = State(ResourceStatus.SUCCESS, data, null)
    }

    fun selectVertical(type: String, country: String) {
        val api = AppContextHolder.getContext().getHelpMeChooseApi()
        if (api == null) {
            hmcLiveData.value = State(ResourceStatus.SUCCESS, null, null)
            return
        }
        hmcLiveData.value = State(ResourceStatus.LOADING, null, null)
        api.startRetailWithCallback(type, country, object : ApiCallback<JsonElement> {
            override fun onSuccess(apiResponse: ApiResponse<JsonElement>) {
                // The flow's address is the answer's "url"; without one no session starts.
                val url = (apiResponse.data as? JsonObject)?.get("url")?.takeIf { it.isJsonPrimitive }?.asString
                hmcLiveData.value = State(ResourceStatus.SUCCESS, url?.let { HmcSession(it) }, null)
            }

            override fun onError(apiError: ApiError) {
                hmcLiveData.value = State(ResourceStatus.ERROR, null, apiError.message)
            }
        })
    }
}
