package app.membership.component

import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel
import savedsearches.SavedSearchesViewModel

/**
 * The membership module's component as the app resolves it: the shared saved-cars and
 * saved-searches view models.
 */
interface MembershipComponent {
    fun savedCarsViewModel(): SavedCarsViewModel

    fun savedSearchesViewModel(): SavedSearchesViewModel
}
