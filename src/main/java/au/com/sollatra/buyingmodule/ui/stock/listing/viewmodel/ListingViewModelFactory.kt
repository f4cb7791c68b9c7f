package au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel

import androidx.lifecycle.SavedStateHandle
import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.GetListingCoroutineUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import listingmappers.ListingDataViewMapper
import app.prefs.SharedPrefsStore

@Instrumented
class ListingViewModelFactory(
    private val getListingUseCase: GetListingCoroutineUseCase,
    private val listingDataViewMapper: ListingDataViewMapper,
    private val sharedPreferencesHelper: SharedPrefsStore
) : SavedStateViewModelCreator<ListingViewModel> {

    /**
     * The handle is passed straight through, while the three dependencies are the same instances
     * for every ListingViewModel this factory creates.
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
