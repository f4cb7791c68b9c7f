package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import kotlinx.coroutines.flow.FlowKt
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
	// Loading goes to the caller's state when one is given, otherwise to the view model's own
	// state, so each request updates only one of them.
	if (customRequestState != null) {
		customRequestState.value = Resource.loading()
	} else {
		mutableRequestState.value = Resource.loading()
	}

	// Every response is mapped by PostRequestMapFlow before PostRequestCollector handles it with
	// the same state choice.
	FlowKt.H(
		FlowKt.g(
			PostRequestMapFlow(
				source = useCase.execute(
					auth = auth,
					url = url,
					query = memberId,
					bodyData = jsonParam,
				),
				model = this,
			),
		) { _ -> postRequestCatch(context, customRequestState, this@postRequest)
		},
	) { postRequestFinally(customRequestState, this@postRequest)
	}.collect(PostRequestCollector(originAction, this, customRequestState, memberId))
}
