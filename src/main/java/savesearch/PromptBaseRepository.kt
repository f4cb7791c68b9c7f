package savesearch

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import result.ApiResult

/** Fetches the contextual prompt of a screen (saved items, saved search, sort, photos). */
interface PromptBaseRepository {
    suspend fun getPrompt(tenant: String, version: String, context: String): ApiResult<PromptData>
}
