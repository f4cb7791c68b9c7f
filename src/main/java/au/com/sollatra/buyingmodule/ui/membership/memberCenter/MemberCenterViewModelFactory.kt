/*
 * Builds MemberCenterViewModel with the given SharedPrefsStore, and the SavedStateHandle passed to
 * create is not passed on.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import androidx.lifecycle.SavedStateHandle
import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import app.prefs.SharedPrefsStore

class MemberCenterViewModelFactory(
    private val sharedPreferencesHelper: SharedPrefsStore
) : SavedStateViewModelCreator<MemberCenterViewModel> {
    override fun create(handle: SavedStateHandle): MemberCenterViewModel {
        return MemberCenterViewModel(sharedPreferencesHelper)
    }
}
