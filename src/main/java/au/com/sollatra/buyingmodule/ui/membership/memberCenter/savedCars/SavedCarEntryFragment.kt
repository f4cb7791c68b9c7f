/*
 * On each resume, picks the child fragment of the saved cars tab from the session's logged-in
 * state. Logged-in users get a saved cars list tagged "SavedCarFragment", which is the Merlin
 * variant when the argument is true. Everyone else gets the session's join-center fragment. The
 * tag lookup lets each path skip a replacement that is already in place.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsFragment
import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment
import au.com.sollatra.R
import session.SessionProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.SavedCarEntryBinding

@AndroidEntryPoint
class SavedCarEntryFragment : Hilt_SavedCarEntryFragment() {

    private var merlinEnabled: Boolean = false
    private lateinit var binding: SavedCarEntryBinding

    override fun tagName(): String {
        return "SavedCarEntryFragment"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_saved_car_entry
    }

    override fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setBackgroundDrawable(null)
        // A missing arguments bundle or a missing key both yield false.
        merlinEnabled = arguments?.getBoolean("isMerlinSaveCarsEnabled", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SavedCarEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Determine which fragment to show based on session state
        val sessionService = context?.let { SessionProvider.getSession(it) }
        // A null context or a null session counts as logged out.
        if (sessionService?.isLoggedInUser == true) {
            ensureSavedCarFragment()
        } else {
            loadFallbackFragment()
        }
    }

    override fun showErrorView(message: String?) {}

    /**
     * For example, after logging in, the join fragment is shown but untagged, so the lookup fails
     * and the list replaces it.
     */
    private fun ensureSavedCarFragment() {
        val backStackEntries = childFragmentManager.fragments
        // Add SavedCarFragment unless it is already shown
        if (backStackEntries.isEmpty() || childFragmentManager.findFragmentByTag("SavedCarFragment") == null) {
            replaceChildFragment()
        }
    }

    /**
     * For example, after logging out while the list is shown, the tag lookup succeeds and the join
     * fragment replaces it; if the join fragment is already shown, nothing happens.
     */
    private fun loadFallbackFragment() {
        val backStackEntries = childFragmentManager.fragments
        // Show the join fragment when nothing or SavedCarFragment is shown
        if (backStackEntries.isEmpty() || childFragmentManager.findFragmentByTag("SavedCarFragment") != null) {
            context?.let { contextNonNull ->
                val fragment =
                    SessionProvider.getSession(contextNonNull)
                        ?.createJoinCenterFragment(JoinCenterSource.SAVED_CAR)
                fragment?.let {
                    childFragmentManager.beginTransaction()
                        .apply {
                            // The apply block only sets the join fragment's arguments, marking it
                            // as not a navigation fragment.
                            it.arguments = Bundle().apply { putBoolean("isNavigationFragment", false) }
                        }
                        .replace(binding.fragmentContainer.id, it, tag)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun replaceChildFragment() {
        // Both list types share one tag, so the lookups in the other helpers treat them alike.
        val nextFragment: BaseRetailBaseFragment = if (merlinEnabled) MerlinSavedCarsFragment() else SavedCarFragment()
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                nextFragment,
                "SavedCarFragment"
            )
        // This path skips the commit once state is saved, and the next onResume retries because
        // the tag is still absent.
        if (!fragmentManager.isStateSaved) {
            transaction.commit()
        }
    }

    companion object {
        /**
         * Stores the Merlin flag in arguments, which onCreate reads back.
         */
        fun newInstance(isMerlinSaveCarsEnabled: Boolean = false): SavedCarEntryFragment {
            return SavedCarEntryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isMerlinSaveCarsEnabled", isMerlinSaveCarsEnabled)
                }
            }
        }
    }
}
