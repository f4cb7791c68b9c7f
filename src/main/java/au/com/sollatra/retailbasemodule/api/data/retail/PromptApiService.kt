package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

// PromptBaseRepositoryImpl calls it.
/** The contextual prompts of the retail API (saved search, saved items, sort, photos), like its other tenant endpoints. */
interface PromptApiService {
    @GET("{tenant}/{apiVersion}/prompt")
    suspend fun getPrompt(
        @Path("tenant") tenant: String?,
        @Path("apiVersion") apiVersion: String?,
        @Query("context") context: String?
    ): PromptData
}
