/*
 * Keeps, in process-wide companion fields, the services and view models that the resolve helpers
 * fetch once and reuse.
 */
package app.membership.di

import app.membership.savedcars.AccountSession
import app.membership.savedcars.SavedCarsRepository
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel
import savedsearches.SavedSearchesViewModel

class SavedCarsDependencies : AppContext() {
    // Instances shared across the module, filled in lazily by the resolve helpers
    companion object {
        /**
         * Each field stays null until a helper gets a non-null value for it.
         */
        var savedCarsViewModel: SavedCarsViewModel? = null

        var savedSearchRepository: SavedSearchesViewModel? = null

        var primaryService: AccountSession? = null

        var secondaryService: SavedCarsRepository? = null
    }
}
