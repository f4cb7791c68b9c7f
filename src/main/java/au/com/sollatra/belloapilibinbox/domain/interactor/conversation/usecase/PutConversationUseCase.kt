/*
 * Runs the conversation repository's putData call as a cold flow that emits a loading state, then
 * exactly one success or error state. A successful payload is turned into a view model by the
 * shared mapper.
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
class PutConversationUseCase(
    private val conversationRepository: IConversationRepository,
    private val successDataViewMapper: SuccessDataViewMapper
) {


    fun putData(auth: String, url: String): Flow<State<SuccessDataView>> {
        return flow {
            // Loading is emitted before the repository call. No dispatcher is set here, so the
            // work runs in the collector's context and only when the flow is collected.
            emit(State.loading())

            val result = conversationRepository.putData(auth, url)
            result.onSuccess {
                val mappedData =
                    successDataViewMapper.executeMapping(it)
                emit(State.success(mappedData))
            }

            // A Result holds either a value or an exception, so only one of the two branches
            // emits. If the handler returns null, the error message is null too.
            result.exceptionOrNull()?.let {
                val item = handleAPIErrorResponse(context, it)
                emit(State.Error(item?.errorMessage, item))
            }
        }
    }
}
