package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import au.com.sollatra.retailbasemodule.api.data.retail.PromptApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.PromptRepository

internal class PromptBaseRepositoryImpl(
    private val promptApiService: PromptApiService
) : PromptRepository, BaseRepository {

    override suspend fun getPrompt(
        tenant: String?,
        version: String?,
        context: String?
    ): ApiResult<PromptData> {
        // tenant, version and context reach the service unchanged, and request turns the call
        // into the ApiResult<PromptData> this method declares.
        return request { promptApiService.getPrompt(tenant, version, context) }
    }
}
