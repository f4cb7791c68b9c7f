/*
 * Fetches MerlinData from a caller-given URL and header through the conversation repository. The
 * call runs on the scheduler provider's io dispatcher, and the repository's Result is returned
 * without change.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinConversationRepository
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import scheduler.SchedulerProvider as BaseSchedulerProvider
import kotlinx.coroutines.withContext

class MerlinConversationUseCase(
    private val repo: IMerlinConversationRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    suspend fun fetchData(
        url: String,
        header: String,
    ): Result<MerlinData> = withContext(schedulerProvider.io) {
        // Only the url and header are forwarded. This repository call takes no request body.
        repo.fetchData(url, header)
    }
}
