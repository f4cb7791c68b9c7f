/*
 * Builds EditorialDetailViewModel instances for a saved-state creator. It holds the four
 * dependencies and, on each create call, passes them with the supplied SavedStateHandle to the
 * view model constructor in its parameter order.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.detail.mapping.DetailResultMapper
import app.prefs.SharedPrefsStore
import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import au.com.sollatra.buyingmodule.ui.editorial.newsletter.SubscribeNewsletterUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase

class EditorialDetailViewModelFactory(
    private val getDetailUseCase: GetDetailCoroutineUseCase,
    private val detailResultVDMapper: DetailResultMapper,
    private val sharedPreferencesHelper: SharedPrefsStore,
    private val subscribeNewsletterUseCase: SubscribeNewsletterUseCase,
) : SavedStateViewModelCreator<EditorialDetailViewModel> {
    /**
     * Each call makes a new view model, while the same dependency instances are shared across all
     * of them.
     */
    override fun create(handle: SavedStateHandle): EditorialDetailViewModel {
        return EditorialDetailViewModel(getDetailUseCase, detailResultVDMapper, sharedPreferencesHelper, subscribeNewsletterUseCase, handle)
    }
}
