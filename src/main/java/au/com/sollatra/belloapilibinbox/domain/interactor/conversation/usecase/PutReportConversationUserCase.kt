/*
 * Reports a conversation with a reason code through the repository and exposes the outcome as a
 * cold flow of loading, then success or error. A success payload is mapped to a view model, and a
 * failure is converted by the shared API error handler.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SuccessDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class PutReportConversationUserCase(
	private val conversationRepository: IConversationRepository,
	private val successDataViewMapper: SuccessDataViewMapper
) {
	
	fun putReportData(
		auth: String, url: String, reasonCode: String
	): Flow<State<SuccessDataView>> {
		return flow {
			// Collectors see loading before the repository call starts.
			emit(State.loading())
			
			val result = conversationRepository.putReportData(auth, url, reasonCode)
			result
				.onSuccess {
					emit(
						State.success(
							successDataViewMapper.executeMapping(it)
						)
					)
				}
			
			// This branch runs only when the Result is a failure, so it never follows a success
			// emission.
			result
				.exceptionOrNull()?.let {
					val item = handleAPIErrorResponse(context, it)
					emit(State.error(item?.errorMessage, item))
				}
		}
	}
}
