package app.membership.di

import app.membership.lanvira.AccountSession
import app.membership.lanvira.LanviRaRepository
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import savedsearches.SavedSearchesViewModel

class LanviRaDependencies : AppContext() {
    // Instances shared across the module, filled in lazily by the resolve helpers
    companion object {
        /**
         * Once set, each field is returned as is by its resolve helper, so every caller shares one
         * instance.
         */
        var lanviRaViewModel: LanviRaViewModel? = null

        var savedSearchRepository: SavedSearchesViewModel? = null

        var primaryService: AccountSession? = null

        var secondaryService: LanviRaRepository? = null
    }
}
