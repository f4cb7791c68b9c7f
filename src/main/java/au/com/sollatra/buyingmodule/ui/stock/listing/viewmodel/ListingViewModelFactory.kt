/*
 * Creates a ListingViewModel through the SavedStateViewModelCreator contract. The use case, mapper
 * and preferences given once at construction go to every view model it creates, while each create
 * call adds its own SavedStateHandle.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel

import androidx.lifecycle.SavedStateHandle
import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import app.retail.listing.usecase.GetListingCoroutineUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.buyingmodule.ui.stock.listing.mapping.StockListingMapper
import au.com.sollatra.buyingmodule.util.preferences.Preferences

@Instrumented
class ListingViewModelFactory(
    private val getListingUseCase: GetListingCoroutineUseCase,
    private val listingDataViewMapper: StockListingMapper,
    private val sharedPreferencesHelper: Preferences
) : SavedStateViewModelCreator<ListingViewModel> {

    /**
     * The handle is passed last and is not kept, so each view model only sees the handle from its
     * own create call.
     */
    override fun create(handle: SavedStateHandle): ListingViewModel {
        return ListingViewModel(
            getListingUseCase,
            listingDataViewMapper,
            sharedPreferencesHelper,
            handle
        )
    }
}
