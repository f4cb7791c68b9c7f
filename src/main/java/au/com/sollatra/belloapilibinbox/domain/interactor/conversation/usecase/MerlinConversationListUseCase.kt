/*
 * Loads MerlinData through one repository method in two ways. One call takes any URL with a
 * caller-given header and no body. The other uses the fixed conversations path with an empty
 * header and an optional request body. Both calls run on the scheduler provider's io dispatcher,
 * and the repository Result is returned as is.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationListRepository
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import scheduler.SchedulerProvider as BaseSchedulerProvider
import au.com.sollatra.bellobasemodule.extension.empty
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class MerlinConversationListUseCase(
    private val repo: IMerlinConversationListRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    suspend fun fetchUrl(
        url: String,
        header: String
    ): Result<MerlinData> = withContext(schedulerProvider.io){
        // The third argument, the request body, is passed as null.
        repo.getData(url, header = header, null)
    }

    suspend fun getConversationList(
        requestBody: RequestBody? = null
    ): Result<MerlinData> = withContext(schedulerProvider.io) {
        // The header is String.empty(), so the caller supplies no header here. A null requestBody
        // is forwarded unchanged.
        repo.getData(CONVERSATION_URL, header = String.empty(), requestBody)
    }

    private companion object {
        /**
         * This relative path is passed as the repository's url argument, trailing slash included.
         */
        private const val CONVERSATION_URL = "messages/api/v2/conversations/udl/"
    }
}
