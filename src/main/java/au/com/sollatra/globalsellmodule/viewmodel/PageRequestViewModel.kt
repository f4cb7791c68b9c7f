/*
 * Abstract base view model that forwards GET and JSON POST calls to a GenericRequestViewModel,
 * passing the caller's MutableStateFlow through unchanged. Separately, it keeps one JSONObject
 * that callers can store and read back.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import resource.Resource

@Instrumented
abstract class PageRequestViewModel : BaseViewModel() {

    private lateinit var genericRequestViewModel: GenericRequestViewModel
    fun getGenericRequestViewModel(): GenericRequestViewModel = genericRequestViewModel
    private var jsonParam: JSONObject? = null

    /**
     * Both params and customRequestState may be null; the response type is fixed to Any.
     */
    fun sendRequest(url: String, params: Map<String, String>?, customRequestState: MutableStateFlow<Resource<Any>>?) {
        genericRequestViewModel.getRequest<Any>(url, params, customRequestState)
    }

    fun getJsonParam(): JSONObject? = jsonParam

    fun sendJsonRequest(
        url: String,
        memberId: String,
        jsonParam: JSONObject,
        customRequestState: MutableStateFlow<Resource<Any>>?
    ) {
        // Posts the jsonParam argument, not the stored field; sending neither reads nor updates
        // the field.
        genericRequestViewModel.postRequest<Any>(url, memberId, jsonParam, customRequestState)
    }

    fun setJsonParam(value: JSONObject) {
        // Overwrites any earlier value; only getJsonParam reads it back.
        jsonParam = value
    }
}
