package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.viewmodel.PageRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import resource.Resource
import session.authToken

/**
 * Carries out an action of a view-based sell-flow page (the post address page) for its fragment: an action with an apiUrl
 * is requested through the fragment's GenericRequestViewModel with the member's token, a POST with the form values the
 * page's view model (eventBindHandler) holds, a GET with the member (clientId) as memberId; one without is handed on with
 * the page it carries. The reply goes to stateFlow, the request state the page observes (without one, to the request
 * view model's own state).
 */
object ActionNavigator {
    fun navigate(
        action: GlobalSellActionViewData,
        fragment: Fragment,
        eventBindHandler: PageRequestViewModel,
        clientId: String,
        stateFlow: MutableStateFlow<Resource<Any>>? = null
    ) {
        val requests = ViewModelProvider(fragment)[GenericRequestViewModel::class.java]
        val auth = fragment.context?.authToken().orEmpty()
        val page = action.page
        val apiUrl = action.apiUrl
        when {
            apiUrl.isNullOrEmpty() -> page?.let { stateFlow?.let { flow -> flow.value = Resource.success(it) } ?: requests.publishState(Resource.success(it)) }
            action.method == "POST" ->
                requests.postRequest<Any>(url = apiUrl, memberId = clientId, jsonParam = eventBindHandler.getJsonParam() ?: JSONObject(), customRequestState = stateFlow, auth = auth)
            else -> requests.getRequest<Any>(url = apiUrl, params = mapOf("memberId" to clientId), customRequestState = stateFlow, auth = auth)
        }
    }
}
