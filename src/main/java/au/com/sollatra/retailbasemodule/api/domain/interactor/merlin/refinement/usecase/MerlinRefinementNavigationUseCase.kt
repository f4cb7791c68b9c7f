/*
 * Sends refinement navigation requests. Both methods build the same request object from the
 * post-back values and selection data, serialise it to a JSON body, then call the repository on
 * the IO dispatcher. They differ only in the repository call and response type: one fetches
 * autocomplete results, the other a search page. The repository's ApiResult is returned unchanged,
 * and a null post-back URL is passed as an empty string.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQRefinementsNavigateRequest
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.google.gson.Gson
import extensions.charsetName
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.merlin5.MerlinRepository
import result.ApiResult
import scheduler.SchedulerProvider

class MerlinRefinementNavigationUseCase(
    private val merlinSearchRepository: MerlinRepository,
    private val schedulerProvider: SchedulerProvider
) {

    companion object {
        /**
         * Built once and shared by both methods' JSON media types.
         */
        private val contentTypeCharset =
            "charset=" + String.charsetName()
    }

    suspend fun postAutoCompleteLocationData(
        postBackUrl: String?,
        groupPostBack: String,
        sharedGroupPostBack: String? = null,
        formPostBack: String? = null,
        data: HashMap<String, HashMap<String, Any>>
    ): ApiResult<TQAutoCompleteResponseData> {

        // The groupPostBack argument goes into the request's postBack field and
        // sharedGroupPostBack into its groupPostBack field, the same mapping used in
        // postRefinementSelectData.
        val tqRequest = TQRefinementsNavigateRequest(
            postBack = groupPostBack,
            groupPostBack = sharedGroupPostBack,
            formPostBack = formPostBack,
            data = data
        )
        // A fresh default Gson omits null optional post-backs from the JSON rather than writing
        // them as null.
        val bodyStr = Gson().toJson(tqRequest)

        val mediaType = "application/json; $contentTypeCharset".toMediaTypeOrNull()
        val body = bodyStr.toRequestBody(mediaType)

        // Only the repository call runs on the IO dispatcher; building the body happens on the
        // caller's context.
        return withContext(schedulerProvider.io) {
            return@withContext merlinSearchRepository.fetchAutoComplete(
                postBackUrl ?: "", body
            )
        }
    }

    /**
     * Builds the request exactly as postAutoCompleteLocationData does, but sends the body to
     * fetchSearchPage and yields search data instead of autocomplete results.
     */
    suspend fun postRefinementSelectData(
        postBackUrl: String?,
        groupPostBack: String,
        sharedGroupPostBack: String? = null,
        formPostBack: String? = null,
        data: HashMap<String, HashMap<String, Any>>
    ): ApiResult<BaseMerlinSearchData> {

        val tqRequest = TQRefinementsNavigateRequest(
            postBack = groupPostBack,
            groupPostBack = sharedGroupPostBack,
            formPostBack = formPostBack,
            data = data
        )
        val bodyStr = Gson().toJson(tqRequest)

        val mediaType = "application/json; $contentTypeCharset".toMediaTypeOrNull()
        val body = bodyStr.toRequestBody(mediaType)

        // An empty post-back URL reaches fetchSearchPage as is when postBackUrl is null.
        return withContext(schedulerProvider.io) {
            return@withContext merlinSearchRepository.fetchSearchPage(
                postBackUrl ?: "", body
            )
        }

    }
}
