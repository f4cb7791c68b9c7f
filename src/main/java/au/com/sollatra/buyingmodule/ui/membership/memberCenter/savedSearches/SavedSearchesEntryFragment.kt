/*
 * Picks the child fragment that fills the container each time the screen resumes: signed-in users
 * get a SavedSearchFragment, and everyone else gets a join-center fragment built by the session.
 * Because the check runs in onResume, signing in or out between visits swaps the child. Both paths
 * replace the container's contents through the child fragment manager. Each path first looks up
 * the child tagged SavedSearchFragment.TAG to decide whether to act.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.os.Bundle
import android.widget.FrameLayout
import au.com.sollatra.basemodule.extensions.FragmentTags
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailFragment
import app.buying.R
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import session.SessionProvider

/**
 * This fragment renders one of the two possible Saved Search screens according to whether the user is signed in.
 */
class SavedSearchesEntryFragment : BaseRetailFragment() {

    override fun tagName() = "SavedSearchesEntryFragment"

    val isTopLevel: Boolean
        get() = false

    override fun layoutId(): Int = R.layout.fragment_saved_car_entry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // A missing context or session counts as signed out.
        val isSignedIn = context?.let { SessionProvider.getSession(it) }?.isLoggedInUser ?: false

        // This runs on every resume, so the shown child follows the current sign-in state.
        if (isSignedIn) {
            ensureSavedSearchFragment()
        } else {
            showSavedSearchFragment()
        }
    }

    private fun ensureSavedSearchFragment() {
        // A fragment is added only when there are no children, or when the existing child is not
        // tagged as the saved-search one (for example the join-center child after signing in), so
        // repeat resumes keep the current instance.
        if (childFragmentManager.fragments.isEmpty() || childFragmentManager.findFragmentByTag(SavedSearchFragment.TAG) == null) {
            addSavedSearchFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun addSavedSearchFragment() {
        val savedSearchFragment = SavedSearchFragment.newInstance(false)

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            requireView().findViewById<FrameLayout>(R.id.fragment_container).id,
            savedSearchFragment,
            SavedSearchFragment.TAG
        )

        // Don't commit on stateSaved!
        if (!childFragmentManager.isStateSaved) {
            // When state is already saved, the transaction is dropped. Nothing is then tagged, so
            // the next resume finds no SavedSearchFragment and tries again.
            transaction.commit()
        }
    }

    private fun showSavedSearchFragment() {
        // This returns early when some other child already occupies the container, so resuming
        // while signed out does not rebuild it.
        if (childFragmentManager.fragments.isNotEmpty() && childFragmentManager.findFragmentByTag(SavedSearchFragment.TAG) == null) {
            return
        }

        // Hand construction of this view to the session.
        val fragment = context?.let { SessionProvider.getSession(it) }?.createJoinCenterFragment(JoinCenterSource.SAVED_SEARCH)

        // A null context or session leaves the container unchanged.
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                requireView().findViewById<FrameLayout>(R.id.fragment_container).id,
                fragment,
                FragmentTags.tagFor(fragment)
            )
            // Unlike the signed-in path, this commits even after state is saved, so the change may
            // not survive a state restore.
            transaction.commitAllowingStateLoss()
        }
    }
}
