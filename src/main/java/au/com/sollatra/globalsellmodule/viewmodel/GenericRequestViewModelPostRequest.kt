/*
 * Starts a POST request for GenericRequestViewModel: it sets a loading state, maps raw responses
 * through PostRequestMapFlow, sends upstream failures to PostRequestErrorHandler and passes each
 * mapped value to PostRequestCollector.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import resource.Resource

internal suspend fun GenericRequestViewModel.postRequest(
	customRequestState: MutableStateFlow<Resource<Any>>?,
	auth: String,
	url: String,
	memberId: String,
	jsonParam: JSONObject,
	context: Context,
	originAction: String,
) {
	// When given, customRequestState takes the place of the model's mutableRequestState, and the
	// same flow goes to the error handler and the collector.
	if (customRequestState != null) {
		customRequestState.value = Resource.loading()
	} else {
		mutableRequestState.value = Resource.loading()
	}

	PostRequestMapFlow(
		source = useCaseGenericRequest.postRequest<Any>(
			auth = auth,
			url = url,
			memberId = memberId,
			jsonObject = jsonParam,
		),
		model = this,
	).catch { PostRequestErrorHandler(context, customRequestState, this@postRequest).invoke(it)
	}.collect(PostRequestCollector(originAction, this, customRequestState, memberId))
}
