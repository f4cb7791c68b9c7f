package app.membership.di

import android.content.Context
import app.membership.component.MembershipComponent
import app.membership.lanvira.AccountSession
import app.membership.lanvira.LanviRaRepository
import deeplink.DeepLinkRouter
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import savedsearches.SavedSearchesViewModel

/**
 * The receiver Context is never read, so every Context gets the same shared instance.
 */
val Context.resolvePrimaryService: AccountSession?
    get() {
        // A null lookup result is not kept, so the router is asked again on the next access.
        if (LanviRaDependencies.primaryService == null) {
            LanviRaDependencies.primaryService = DeepLinkRouter.service(AccountSession::class.java)
        }
        return LanviRaDependencies.primaryService
    }

val Context.resolveSecondaryService: LanviRaRepository?
    get() {
        if (LanviRaDependencies.secondaryService == null) {
            LanviRaDependencies.secondaryService = DeepLinkRouter.service(LanviRaRepository::class.java)
        }
        return LanviRaDependencies.secondaryService
    }

/**
 * The view model comes from the registered MembershipComponent on the first call; later calls
 * return the cached one whatever context is passed.
 */
fun resolveViewModel(applicationContext: Context): LanviRaViewModel? {
    if (LanviRaDependencies.lanviRaViewModel == null) {
        LanviRaDependencies.lanviRaViewModel =
            DeepLinkRouter.service(MembershipComponent::class.java)?.lanviRaViewModel()
    }
    return LanviRaDependencies.lanviRaViewModel
}

fun resolveSavedSearchRepository(applicationContext: Context): SavedSearchesViewModel? {
    if (LanviRaDependencies.savedSearchRepository == null) {
        LanviRaDependencies.savedSearchRepository =
            DeepLinkRouter.service(MembershipComponent::class.java)?.savedSearchesViewModel()
    }
    return LanviRaDependencies.savedSearchRepository
}
