/*
 * Posts a refinement search. It wraps the post-back values and selection data into a request
 * object and serialises that to a JSON body. It sends the body, with query parameters built from
 * the query and sort, to the repository's search on the IO dispatcher. The repository's ApiResult
 * is returned unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQRefinementsNavigateRequest
import au.com.sollatra.retailbasemodule.utils.SearchParamsBuilder
import com.google.gson.Gson
import extensions.charsetName
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.merlin5.MerlinRepository
import result.ApiResult
import scheduler.SchedulerProvider

class GetMerlinBuySearchUseCase(
    private val merlinSearchRepository: MerlinRepository,
    private val schedulerProvider: SchedulerProvider
) {

    companion object {
        /**
         * Computed once for the class and appended to the JSON media type built on every call.
         */
        private val contentTypeCharset = "charset=" + String.charsetName()
    }

    suspend fun getMerlinRefinements(
        query: String?,
        sort: String,
        sharedGroupPostBack: String,
        groupPostBack: String,
        data: HashMap<String, HashMap<String, Any>>
    ): ApiResult<BaseMerlinSearchData> {
        // The groupPostBack argument fills the request's postBack field, while sharedGroupPostBack
        // fills its groupPostBack field.
        val tqRequest = TQRefinementsNavigateRequest(
            postBack = groupPostBack,
            groupPostBack = sharedGroupPostBack,
            data = data
        )
        val bodyStr = Gson().toJson(tqRequest)
        val mediaType = "application/json; $contentTypeCharset".toMediaTypeOrNull()
        val body = bodyStr.toRequestBody(mediaType)

        // Serialisation above runs on the caller's context; only parameter building and the
        // repository call move to the IO dispatcher.
        return withContext(schedulerProvider.io) {
            // A null query is passed to the builder as an empty string.
            val params = SearchParamsBuilder.build(query ?: "", sort)
            return@withContext merlinSearchRepository.search(params, body)
        }
    }
}
