/*
 * Builds a JSON request body from the shared group postback, the data map and the group postback.
 * It then switches to the io context and either posts that body to a given postback URL or asks
 * for an updated listing for event and group, with search params built from query and sort. In
 * both cases the repository's ApiResult is returned as it is.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.TQUpdateListingRequest
import au.com.sollatra.retailbasemodule.utils.SearchParamsBuilder
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import app.merlin5.MerlinRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import scheduler.SchedulerProvider

@Instrumented
class MerlinUpdateListingUseCase(
    private val merlinSearchRepository: MerlinRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getUpdatedListing(
        postBackUrl: String?,
        event: String,
        group: String,
        query: String?,
        sort: String,
        groupPostBack: String,
        sharedGroupPostBack: String,
        data: Map<String, Map<String, Any>>,
    ): ApiResult<BaseMerlinStockListingData> {
        // Arguments follow TQUpdateListingRequest's constructor order (sharedGroupPostBack, data,
        // groupPostBack), and the nested data map is serialised as given.
        val updateListingRequest = TQUpdateListingRequest(
            sharedGroupPostBack,
            data,
            groupPostBack
        )

        // Serialisation runs on the caller's context before withContext switches to io, and a new
        // Gson instance is made on every call.
        val gson = Gson()
        val jsonRequest = GsonInstrumentation.toJson(gson, updateListingRequest)
        // toMediaTypeOrNull returns null only for an unparseable string, so this fixed literal
        // always yields a JSON content type.
        val requestBody: RequestBody = jsonRequest
            .toRequestBody("application/json".toMediaTypeOrNull())

        return withContext(schedulerProvider.io) {
            // A postback URL, when present, takes precedence over a fresh search
            if (!postBackUrl.isNullOrEmpty()) {
                // Only the URL and the body are sent here, so event, group, query and sort are
                // ignored, while the body still carries both postbacks and the data map.
                merlinSearchRepository.fetchStockListing(
                    postBackUrl,
                    requestBody
                )
            } else {
                // A null query becomes an empty string before build combines it with sort.
                merlinSearchRepository.getUpdatedListing(
                    event,
                    group,
                    SearchParamsBuilder.build(query.orEmpty(), sort),
                    requestBody
                )
            }
        }
    }

    companion object
}
