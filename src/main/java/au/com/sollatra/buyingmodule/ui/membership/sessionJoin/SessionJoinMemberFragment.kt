/*
 * Shows a join prompt with sign-in and register buttons whose behaviour depends on one boolean
 * argument. newInstance stores that flag in the arguments, onCreate copies it into navigationMode,
 * and onViewCreated then wires the buttons and sets close-button visibility from it. In navigation
 * mode the buttons push fragments resolved from deep-link routes onto the fragment navigator and
 * the close button is shown. Otherwise they launch MemberCenterActivity with a screen-type extra
 * and the close button is hidden.
 */
package au.com.sollatra.buyingmodule.ui.membership.sessionJoin

import ag.LayoutIds
import android.content.Intent
import android.os.Bundle
import android.view.View
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.buyingmodule.ui.membership.BuyingMemberCenterFragmentType
import au.com.sollatra.buyingmodule.ui.membership.MemberCenterActivity
import deeplink.DeepLinkRouter
import bg.SessionJoinMemberBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionJoinMemberFragment : Hilt_SessionJoinMemberFragment() {

    private lateinit var binding: SessionJoinMemberBinding
    override fun tagName() = "SessionJoinMemberFragment"
    override fun layoutId() = LayoutIds.session_join_member
    override fun isFullScreen(): Boolean  = false
    override fun showErrorView(message: String?) = Unit

    /**
     * Defaults to false, so a fragment built without arguments takes the activity-launching path.
     */
    private var navigationMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // onCreate runs before onViewCreated, so the flag is already set when button visibility is
        // computed.
        arguments?.apply {
            navigationMode = this.getBoolean("isNavigationFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SessionJoinMemberBinding.bind(view)

        binding.sessionSignin.setOnClickListener { onSignInClicked(it) }
        binding.sessionRegister.setOnClickListener { onRegisterClicked(it) }
        updateButtonVisibility()
        binding.closeButton.setOnClickListener { onBackClicked(it) }
    }

    private fun onSignInClicked(it: View) {
        if (navigationMode) {
            // If the router resolves nothing for this route, the tap does nothing.
            DeepLinkRouter.fragmentFor("app://membership/SignInFragment")?.let { target ->
                fragmentNavigator()?.pushFragment((target as? BaseFragment)!!)
            }
        } else {
            val intent = Intent(activity, MemberCenterActivity::class.java).apply {
                // Passes the sign-in screen type under the memberCenterType key.
                putExtra("memberCenterType", BuyingMemberCenterFragmentType.SIGN_IN_FRAGMENT)
            }
            startActivity(intent)
        }
    }

    private fun onRegisterClicked(it: View) {
        if (navigationMode) {
            DeepLinkRouter.fragmentFor("app://membership/CreateAccountFragment")?.let { target ->
                fragmentNavigator()?.pushFragment((target as? BaseFragment)!!)
            }
        } else {
            val intent = Intent(activity, MemberCenterActivity::class.java).apply {
                // Passes the register screen type under the same key as the sign-in path.
                putExtra("memberCenterType", BuyingMemberCenterFragmentType.REGISTER_FRAGMENT)
            }
            startActivity(intent)
        }
    }

    private fun onBackClicked(it: View?) {
        // Going through the dispatcher lets registered back callbacks run before the default back
        // behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun updateButtonVisibility() {
        binding.closeButton.visibility = (if (navigationMode) {View.VISIBLE} else {View.GONE })
    }

    companion object FACTORY {
        fun newInstance(isNavigationFragment: Boolean):
                SessionJoinMemberFragment {
            return SessionJoinMemberFragment().apply {
                arguments = Bundle().apply {
                    // This is the same key that onCreate reads back into navigationMode.
                    putBoolean("isNavigationFragment",  isNavigationFragment)
                }
            }
        }
    }

}
