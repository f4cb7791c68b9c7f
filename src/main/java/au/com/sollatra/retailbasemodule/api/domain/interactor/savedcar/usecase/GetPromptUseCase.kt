/*
 * Fetches a prompt by handing tenant, version and context to PromptRepository on
 * schedulerProvider.ui, and returns the repository's ApiResult unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import kotlinx.coroutines.withContext
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.PromptRepository
import result.ApiResult
import scheduler.SchedulerProvider

class GetPromptUseCase(
    private val promptRepository: PromptRepository,
    private val schedulerProvider: SchedulerProvider,
) {
    suspend fun getPromptSavedItem(tenant: String?, version: String?, context: String?):
            ApiResult<PromptData> = withContext(schedulerProvider.ui) {
        // Unlike GetSavedCarItemUseCase, nulls here are not turned into empty strings, so the
        // repository receives them as null.
        promptRepository.getPrompt(tenant, version, context)
    }
}
