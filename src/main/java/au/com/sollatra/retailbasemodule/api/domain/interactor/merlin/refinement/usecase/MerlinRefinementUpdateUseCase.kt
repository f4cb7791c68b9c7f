/*
 * Serialises refinement postback fields and a nested data map into a JSON POST body and sends it
 * to the given postback URL through the repository on the IO dispatcher. The repository's
 * ApiResult is returned unchanged. Only the body is built on the caller's dispatcher.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQRefinementsNavigateRequest
import com.google.gson.Gson
import app.extensions.utf8Name
import kotlinx.coroutines.withContext
import app.merlin5.MerlinRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import scheduler.SchedulerProvider

class MerlinRefinementUpdateUseCase(
    private val merlinSearchRepository: MerlinRepository,
    private val schedulerProvider: SchedulerProvider,
) {

    suspend fun postUpdateLocationWithGps(
        postBackUrl: String?,
        groupPostBack: String?,
        sharedGroupPostBack: String? = null,
        formPostBack: String? = null,
        data: HashMap<String, HashMap<String, Any>>,
    ): ApiResult<BaseMerlinSearchData> {
        // Each postback value may be null. The nested map is passed as is, and a new Gson instance
        // serialises it on every call.
        val requestBody =
            TQRefinementsNavigateRequest(groupPostBack, sharedGroupPostBack, formPostBack, data)
        val body = Gson().toJson(requestBody).toRequestBody(
            "application/json; $charsetParameter".toMediaTypeOrNull(),
        )
        return withContext(schedulerProvider.io) {
            // orEmpty turns a null postBackUrl into an empty string rather than failing here.
            merlinSearchRepository.fetchSearchResults(postBackUrl.orEmpty(), body)
        }
    }

    companion object {
        /**
         * Built once when the companion is initialised, so every request shares the same charset
         * text.
         */
        private val charsetParameter = "charset=${String.utf8Name()}"
        const val DEFAULT_SIZE = 8
    }
}
