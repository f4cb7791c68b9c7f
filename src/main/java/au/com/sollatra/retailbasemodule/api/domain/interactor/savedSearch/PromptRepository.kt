package au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import result.ApiResult

/** The contextual prompts (saved search, saved items, sort, photos) for a tenant, API version and context. */
interface PromptRepository : BaseRepository {
    suspend fun getPrompt(tenant: String?, version: String?, context: String?): ApiResult<PromptData>
}
