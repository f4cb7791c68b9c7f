package app.membership.savedcars

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import resource.Resource as Resource3
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData as SavedCarsStatusDataView
import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import savedcarpost.SavedCarPostDataView
import okhttp3.Interceptor
import app.savedcars.SavedCarSortMethodDataView
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView.SearchesItemDataView as SavedSearchItem
import savedsearches.SavedSearchesViewModel
import java.util.ArrayList

/**
 * Contract for access to saved cars and saved searches. View models are shared through the
 * companion store, not held per instance.
 */
interface SavedCarsRepository {
    /** interceptor */
    fun getInterceptor(): Interceptor?

    fun getViewModelTask() : SavedCarsViewModel

    /** is signed in */
    fun isSignedIn() : Boolean

    /** sign out */
    fun signOut() : Unit

    /** observe saved cars alerts flow */
    fun observeSavedCarsAlerts(
        fragment: LifecycleOwner,
        observer: Observer<Resource3<SavedCarSortMethodDataView>>
    )

    /** observe savedCarPost */
    fun observeSavedCarPost(
        fragment: LifecycleOwner,
        observer: Observer<Resource3<SavedCarPostDataView>>
    )

    /** observe saved cars flow */
    fun observeSavedCars(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, SavedCarsViewModel.SavedCarsType, Boolean>>>
    )

    /** refresh saved cars */
    fun refreshSavedCars()

    /** observe create observable */
    fun observeCreateObservable(fragment: LifecycleOwner, observer: Observer<Resource3<SavedSearchItem>>)

    /** observe get saved search item */
    fun observeGetSavedSearchItem(fragment: LifecycleOwner, observer: Observer<Resource3<GetSavedSearchDataView>>)

    /** observe saved cars status */
    fun observeSavedCarsStatus(fragment: LifecycleOwner, observer: Observer<Resource3<SavedCarsStatusDataView>>)

    /** observe saved cars state */
    fun observeSavedCarsState(fragment: LifecycleOwner, observer: Observer<Boolean>)

    /** remove observers of the create observable */
    fun removeObservers(owner: LifecycleOwner)

    /**
     * The base implementation passes this id to removeSavedCar, and the outcome arrives on the
     * delete-item stream.
     */
    fun setNetworkId(networkId: String)

    /**
     * All fields are nullable, and the base implementation ignores every one of them.
     */
    fun updateProfile(name: String?, email: String?, phone: String?, postcode: String?)

    /** Holds the shared view models. */
    companion object SavedCarsStore {
        // This lives in the companion object, so it is one value for the whole process, shared by
        // every repository instance.
        private var viewModel: SavedCarsViewModel? = null
        private var savedSearchesViewModel: SavedSearchesViewModel? = null

        // Always returns null.
        fun getPlaceholder() : MembershipPlaceholder? = null

        /** getter for viewModelTask */
        fun getViewModel() : SavedCarsViewModel? = viewModel

        /** getter for saved searches view model */
        fun getSavedSearchesViewModel() : SavedSearchesViewModel? = savedSearchesViewModel

        /** setter for viewModelTask */
        fun setViewModel(vm : SavedCarsViewModel?) {
            // Passing null makes the next getViewModelTask call resolve and cache a new instance.
            viewModel = vm
        }

        /** setter for saved searches view model */
        fun setSavedSearchesViewModel(vm : SavedSearchesViewModel?) {
            savedSearchesViewModel = vm
        }
    }
}
