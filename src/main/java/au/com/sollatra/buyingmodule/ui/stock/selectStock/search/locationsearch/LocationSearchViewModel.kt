/*
 * Runs location searches on a background coroutine and publishes each outcome to
 * locationSearchResults as a Resource. Text searches and nearby searches both go through
 * fetchLocationSearch, which cancels the previous job before it launches a new one. Empty or
 * failed results become a one-entry list holding a notMatching or error item, so the adapter draws
 * them as message rows, and a cleared query posts a single empty item. selectedLocation should be
 * set before a search starts, because each request reads it as its type.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase.GetLocationSearchUseCase
import com.sollatra.torq_android_shared.utils.emptyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.LocationSearchResultMapper
import locationrequest.LocationSearchRequest
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewDataKt
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchResultViewData
import result.ApiResult
import resource.Resource

class LocationSearchViewModel(
    private val locationSearchUseCase: GetLocationSearchUseCase,
    private val locationSearchResultMapper: LocationSearchResultMapper,
) : BaseViewModel() {
    /**
     * searchLocation updates this even when the value is null or empty, so it holds the last query
     * given.
     */
    var searchText: String? = String.emptyString()
        private set

    /**
     * Sent as the request type; null is sent as an empty string.
     */
    var selectedLocation: String? = null

    var isLocating = false

    private var searchJob: Job? = null

    val locationSearchResults = MutableLiveData<Resource<LocationSearchResultViewData>>()

    private fun fetchLocationSearch(
        textLocationSearch: String,
        latitude: Double,
        longitude: Double,
    ) {
        // Nearby searches pass an empty query, so they skip the loading state.
        if (textLocationSearch.isNotEmpty())
            locationSearchResults.postValue(Resource.loading())
        // Only the latest search may deliver results
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val locationSearchRequest = LocationSearchRequest(
                query = textLocationSearch,
                latitude = latitude,
                longitude = longitude,
                type = selectedLocation.orEmpty()
            )
            val result = locationSearchUseCase.getLocationSearchResult(
                appBuild,
                locationSearchRequest = locationSearchRequest,
            )
            when (result) {
                is ApiResult.Success -> {
                    // A null or empty result list counts as no match and never reaches the mapper.
                    if (!result.data.result.isNullOrEmpty()) {
                        val output = locationSearchResultMapper.convert(result.data)
                        // The mapper's output is force-unwrapped, so a null from convert throws
                        // inside the coroutine.
                        locationSearchResults.postValue(Resource.success(output!!))
                    } else {
                        locationSearchResults.postValue(
                            Resource.success(
                                LocationSearchResultViewData(
                                    mutableListOf(LocationSearchItemViewDataKt.notMatching()),
                                    null,
                                    null,
                                ),
                            ),
                        )
                    }
                }

                is ApiResult.Failure -> {
                    // Failures are still posted as success, wrapping a single error item, so
                    // observers get a list with one error row instead of an error state.
                    locationSearchResults.postValue(
                        Resource.success(
                            LocationSearchResultViewData(
                                mutableListOf(LocationSearchItemViewDataKt.error()),
                                null,
                                null,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Searches around the given coordinates with an empty query, then posts noAction straight
     * after the launch; the search result is posted later from the coroutine.
     */
    fun searchNearby(latitude: Double, longitude: Double) {
        fetchLocationSearch(String.emptyString(), latitude, longitude)
        locationSearchResults.postValue(Resource.noAction())
    }

    fun searchLocation(value: String?) {
        searchText = value
        // Non-empty text is searched without coordinates, sending 0.0 for both. Null or empty text
        // cancels any pending search and posts a single empty item.
        if (value != null && value.isNotNullOrEmpty()) {
            fetchLocationSearch(searchText.orEmpty(), 0.0, 0.0)
        } else {
            searchJob?.cancel()
            locationSearchResults.postValue(
                Resource.success(
                    LocationSearchResultViewData(
                        mutableListOf(LocationSearchItemViewDataKt.empty()),
                        null,
                        null,
                    ),
                ),
            )
        }
    }

    /**
     * Runs the search again through searchLocation, so an empty string posts the empty item
     * instead of searching.
     */
    fun reloadLocationSearch(reloadLocationSearchText: String) {
        searchLocation(reloadLocationSearchText)
    }
}
