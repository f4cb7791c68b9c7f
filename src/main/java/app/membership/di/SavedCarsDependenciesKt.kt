/*
 * Resolves the saved-cars services and view models through DeepLinkRouter, caching each in a
 * SavedCarsDependencies field. Each helper asks the router only while its field is null, then
 * returns the field: a non-null answer is reused from then on, and a null one is asked for again
 * on the next call.
 */
package app.membership.di

import android.content.Context
import app.membership.component.MembershipComponent
import app.membership.savedcars.AccountSession
import app.membership.savedcars.SavedCarsRepository
import deeplink.DeepLinkRouter
import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel
import savedsearches.SavedSearchesViewModel

val Context.resolvePrimaryService: AccountSession?
    get() {
        if (SavedCarsDependencies.primaryService == null) {
            SavedCarsDependencies.primaryService = DeepLinkRouter.service(AccountSession::class.java)
        }
        return SavedCarsDependencies.primaryService
    }

/**
 * BaseSavedCarsRepository.observeSavedCarsState reads this to reach the shared view model's
 * loading state.
 */
val Context.resolveSecondaryService: SavedCarsRepository?
    get() {
        if (SavedCarsDependencies.secondaryService == null) {
            SavedCarsDependencies.secondaryService = DeepLinkRouter.service(SavedCarsRepository::class.java)
        }
        return SavedCarsDependencies.secondaryService
    }

/**
 * The view model comes from the registered MembershipComponent on the first call; later calls
 * return the cached one whatever context is passed.
 */
fun resolveViewModel(applicationContext: Context): SavedCarsViewModel? {
    if (SavedCarsDependencies.savedCarsViewModel == null) {
        SavedCarsDependencies.savedCarsViewModel =
            DeepLinkRouter.service(MembershipComponent::class.java)?.savedCarsViewModel()
    }
    return SavedCarsDependencies.savedCarsViewModel
}

/**
 * Caches the same way as resolveViewModel, for the saved-searches view model from the same
 * component; BaseSavedCarsRepository copies the result into SavedCarsStore.
 */
fun resolveSavedSearchRepository(applicationContext: Context): SavedSearchesViewModel? {
    if (SavedCarsDependencies.savedSearchRepository == null) {
        SavedCarsDependencies.savedSearchRepository =
            DeepLinkRouter.service(MembershipComponent::class.java)?.savedSearchesViewModel()
    }
    return SavedCarsDependencies.savedSearchRepository
}
