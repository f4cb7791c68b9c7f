package app.membership.savedcars

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth3.AuthInterceptorFactory
import app.membership.di.resolveSecondaryService
import app.membership.di.resolveSavedSearchRepository
import app.membership.di.resolveViewModel
import resource.Resource as Resource3
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData as SavedCarsStatusDataView
import session.SessionHelper
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import savedcarpost.SavedCarPostDataView
import okhttp3.Interceptor
import app.savedcars.SavedCarSortMethodDataView
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView.SearchesItemDataView as SavedSearchItem
import savedsearches.SavedSearchesViewModel
import java.util.ArrayList

/** Base class for all saved cars repositories. */
open class BaseSavedCarsRepository : SavedCarsRepository {
    /**
     * Set to false on sign-out. MutableLiveData.value must be written on the main thread.
     */
    private var isSignedInLiveData = MutableLiveData<Boolean>()
    private var isLoading = MutableLiveData<Boolean>()
    private var isCardsPlaceholder = MutableLiveData<Boolean>()

    /**
     * Does nothing when the saved searches view model cannot be resolved.
     */
    override fun refreshSavedCars() { getSavedSearchesViewModel()?.clearItem() }

    override fun observeSavedCars(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, SavedCarsViewModel.SavedCarsType, Boolean>>>
    ) {
        getViewModelTask().savedCarsItems.observe(fragment, observer)
    }

    /** API to observe get saved search item*/
    override fun observeGetSavedSearchItem(
        fragment: LifecycleOwner,
        observer: Observer<Resource3<GetSavedSearchDataView>>
    ) {
        getSavedSearchesViewModel()?.getSavedSearchesLiveData()?.observe(fragment, observer)
    }

    /** API to observe create saved search */
    override fun observeCreateObservable(
        fragment: LifecycleOwner,
        observer: Observer<Resource3<SavedSearchItem>>
    ) {
        getSavedSearchesViewModel()?.getAddItemLiveData()?.observe(fragment, observer)
    }

    /** API to observe alerts state */
    override fun observeSavedCarsAlerts(
        fragment: LifecycleOwner,
        observer: Observer<Resource3<SavedCarSortMethodDataView>>
    ) {
        getViewModelTask().removeCarResult.observe(fragment, observer)
    }

    /** API to get isSignedIn */
    override fun isSignedIn(): Boolean {
        return SessionHelper.isSignedIn()
    }

    /** API to sign out */
    override fun signOut() {
        SavedCarsRepository.SavedCarsStore.getPlaceholder()
        // The session is cleared before false is published, so observers never see signed-out
        // while a session still exists.
        SessionHelper.clearSession()
        // keep in-memory state consistent and notify observers
        isSignedInLiveData.value = false
    }

    /** API to get interceptor */
    override fun getInterceptor(): Interceptor? {
        // Builds a new interceptor on every call, for the app's tenant.
        return AuthInterceptorFactory.createInterceptor(AppContext.SessionAuth.getTenantForAppType())
    }

    /** API to get ViewModelTask */
    override fun getViewModelTask() : SavedCarsViewModel {
        val store = SavedCarsRepository.SavedCarsStore
        // Resolved once and cached in the shared store, so every repository and observer uses the
        // same view model.
        if (store.getViewModel() == null) {
            store.setViewModel(resolveViewModel(GlobalHolder.requireInstance()))
        }
        val vm = store.getViewModel()
        // Throws if resolveViewModel returned null, since the store would still hold null.
        return vm!!
    }

    /** API to get ViewModelTask for saved search */
    fun getSavedSearchesViewModel(): SavedSearchesViewModel? {
        val store = SavedCarsRepository.SavedCarsStore
        if (store.getSavedSearchesViewModel() == null) {
            // Unlike getViewModelTask, a null result is passed on, and callers treat it as a
            // no-op.
            store.setSavedSearchesViewModel(resolveSavedSearchRepository(applicationContext = GlobalHolder.requireInstance()))
        }
        return store.getSavedSearchesViewModel()
    }

    /** API to updateProfile */
    override fun updateProfile(name: String?, email: String?, phone: String?, postcode: String?) {
         // no-op in base; concrete repos may override.
    }

    // Observer lifecycle management
    override fun removeObservers(owner: LifecycleOwner) {
        // Only detaches observers from the add-item LiveData. Observers on the other streams stay
        // attached until their owner is destroyed.
        getSavedSearchesViewModel()?.getAddItemLiveData()?.removeObservers(owner)
    }

    override fun observeSavedCarsState(
        fragment: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        // Observes the loading state of the saved-items service the router serves (the shared view model). Nothing
        // is attached when no application instance is available or any step returns null.
        GlobalHolder.getInstanceOrNull()?.let { app ->
            app.resolveSecondaryService?.getViewModelTask()?.loading?.observe(fragment, observer)
        }
    }

     override fun observeSavedCarsStatus(
          fragment: LifecycleOwner,
          observer: Observer<Resource3<SavedCarsStatusDataView>>
     ) { getViewModelTask().savedCarsResult.observe(fragment, observer) }

    /**
     * Removes the saved car identified by networkId. The view model posts no result for it.
     */
    override fun setNetworkId(networkId: String) { getViewModelTask().removeSavedCar(networkId) }

    override fun observeSavedCarPost(fragment: LifecycleOwner, observer: Observer<Resource3<SavedCarPostDataView>>) { getViewModelTask().postResult.observe(fragment, observer) }
}
