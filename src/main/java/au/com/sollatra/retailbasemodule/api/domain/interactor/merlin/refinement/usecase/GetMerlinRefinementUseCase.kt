/*
 * Sends a voice-search transcription, optionally with a selected refinement's post-back, to the
 * refinements API on the IO dispatcher. It parses the response with the injected Gson and converts
 * the API's Result into an ApiResult.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import au.com.sollatra.network.api.MerlinRefinementsApi
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

class GetMerlinRefinementUseCase(
    private val merlinRefinementsApi: MerlinRefinementsApi,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) {
    suspend fun getVoiceSearchRefinementResults(
        postBackUrl: String?,
        postBack: String,
        postBackId: String?,
        transcription: String?
    ): ApiResult<BaseMerlinStockListingData> {
        return withContext(schedulerProvider.io) {
            // For transcription "red car" and postBackId "make", the payload becomes {"data":
            // {"voice-search": {"newValue": "red car"}, "make": {"postBack": postBack}}}. A null
            // transcription stays in the map as a null value.
            val refinementData = buildMap {
                put("voice-search", mapOf("newValue" to transcription))
                if (postBackId != null) {
                    // This entry is written after the voice-search entry, so a postBackId equal to
                    // "voice-search" replaces it.
                    this[postBackId] = mapOf("postBack" to postBack)
                }
            }
            val outerMap = mapOf("data" to refinementData)
            // The API call already yields a Result; map it onto ApiResult
            merlinRefinementsApi.getVoiceSearchResults(
                postBackUrl ?: "",
                outerMap,
                { apiResponse ->
                    gson.fromJson(apiResponse, BaseMerlinStockListingData::class.java)
                }
            ).fold(
                onSuccess = { data -> ApiResult.Success(data) },
                onFailure = { error -> ApiResult.Error(Exception(error)) }
            )
        }
    }
}
