package app.client.features.buying.data.store

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetSavedSearchUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resource.Resource
import resources.StringResources
import result.ApiResult

/**
 * The buying module's config, set at the app start (BuyingGlobals.setListingSource) and read
 * through ConfigProvider.getAnalyticsTracker: the art of the listing images, the brand and the web
 * base URL, the member's tracking id, and the screen views of the buying screens.
 */
class AnalyticsTracker(
    val placeholderRes: Int,
    val retailLogo: Int?,
    val brand: String?,
    val baseUrl: String?,
    val id: String?,
    private val tracker: Tracker = Tracker()
) {
    /** Tracks a screen view of the given screen (the editorial flag names the caller's silo). */
    fun trackView(screenName: String, @Suppress("UNUSED_PARAMETER") isEditorial: Boolean) {
        tracker.trackView(TrackingViewData(screenName = screenName))
    }

    /** The member's saved searches (retail API member/saved-searches); set by whoever provides that data layer. */
    var savedSearches: GetSavedSearchUseCase? = null

    /** Whether the member's saved searches hold [searchId]; an error when there is no saved-search service. */
    fun loadSavedSearch(scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") memberId: String, searchId: String, onResult: (Resource<Boolean>) -> Unit) {
        val useCase = savedSearches ?: return onResult(Resource.error(NO_SERVICE))
        scope.launch {
            when (val result = useCase.getSavedSearchItems()) {
                is ApiResult.Success -> onResult(Resource.success(result.data.items.orEmpty().any { it.id == searchId }))
                is ApiResult.Failure -> onResult(Resource.error(result.exception.message, throwable = result.exception))
            }
        }
    }

    /** Turns the alerts of the saved search [searchId] on or off (its alert options, or none). */
    fun sendAlert(scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") memberId: String, searchId: String, enabled: Boolean, onResult: (Resource<Boolean>) -> Unit) {
        val useCase = savedSearches ?: return onResult(Resource.error(NO_SERVICE))
        val request = UpdateSaveSearchRequest().apply {
            id = searchId
            // On: the email and the app alerts, as the save-search dialog sends them.
            alerts = if (enabled) listOfNotNull(
                GlobalHolder.getInstanceOrNull()?.getString(StringResources.alertsValue),
                GlobalHolder.getInstanceOrNull()?.getString(StringResources.appAlertsValue)
            ).joinToString(",") else ""
        }
        scope.launch {
            when (val result = useCase.putSavedSearchItems(request)) {
                is ApiResult.Success -> onResult(Resource.success(enabled))
                is ApiResult.Failure -> onResult(Resource.error(result.exception.message, throwable = result.exception))
            }
        }
    }

    private companion object {
        const val NO_SERVICE = "No saved-search service"
    }
}
