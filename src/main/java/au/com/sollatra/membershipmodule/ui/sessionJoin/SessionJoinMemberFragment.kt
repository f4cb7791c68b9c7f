/*
 * Shows sign-in, register and close buttons. A navigation flag from the arguments decides how taps
 * behave. When the flag is set, the routed fragment is pushed onto the current fragment navigator
 * and the close button is shown. Otherwise MemberCenterActivity is started with the matching
 * screen type, and that activity opens the fragment as its root. The click handlers live in the
 * companion and receive the fragment explicitly.
 */
package au.com.sollatra.membershipmodule.ui.sessionJoin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.membershipmodule.ui.BaseMembershipFragment
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType
import au.com.sollatra.membershipmodule.ui.sessionJoin.MemberCenterActivity.Companion.MEMBER_CENTER_TYPE_PARAM
import deeplink.DeepLinkRouter
import app.membership.di.LayoutIds
import databinding.SessionJoinMemberBinding

class SessionJoinMemberFragment : BaseMembershipFragment() {

    /**
     * Stays false when the fragment is created without arguments rather than through newInstance.
     */
    private var isNavigationFragment = false

    private lateinit var mBinding: SessionJoinMemberBinding

    override fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            isNavigationFragment = it.getBoolean(ARG_IS_NAVIGATION_FRAGMENT)
        }
    }

    override fun layoutId(): Int = LayoutIds.sessionJoinMember

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SessionJoinMemberBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mBinding) {
            signInButton.setOnClickListener { onSignInClick(this@SessionJoinMemberFragment, it) }
            registerButton.setOnClickListener { onRegisterClick(this@SessionJoinMemberFragment, it) }

            updateButtonVisibility()
            closeBtn.setOnClickListener { onBackClick(this@SessionJoinMemberFragment, it) }
        }
    }

    private fun updateButtonVisibility() {
        // Close is shown only in navigation mode, where it acts like the system back button.
        mBinding.closeBtn.visibility = if (isNavigationFragment) View.VISIBLE else View.GONE
    }

    /**
     * Errors reported through this hook are not displayed.
     */
    override fun showErrorView(message: String?) {
    }

    override fun tagName(): String = "SessionJoinMemberFragment"

    companion object {
        private const val ARG_IS_NAVIGATION_FRAGMENT = "isNavigationFragment"
        /**
         * Passed to the host activity's startActivityForResult, so any result is delivered to the
         * activity rather than to this fragment.
         */
        private const val REQUEST_CODE_MEMBER_CENTER = 901

        fun newInstance(isNavFragment: Boolean): SessionJoinMemberFragment {
            return SessionJoinMemberFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_NAVIGATION_FRAGMENT, isNavFragment)
                }
            }
        }

        private fun onBackClick(fragment: SessionJoinMemberFragment, view: View) {
            // Goes through the back dispatcher so any registered back callbacks run before the
            // default pop or finish.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        private fun onSignInClick(fragment: SessionJoinMemberFragment, v: View) {
            // An unknown route makes the tap do nothing, and so does a null navigator. A result
            // that is not a BaseFragment throws.
            if (fragment.isNavigationFragment) {
                val navigationFragment =
                    DeepLinkRouter.getFragment("app://membership/SignInFragment")
                        ?: return
                fragment.getFragmentNavigator()?.pushFragment((navigationFragment as? BaseFragment)!!)
            } else {
                // Example: a tap here starts MemberCenterActivity with SIGN_IN_FRAGMENT, and its
                // setupContent then opens the sign-in fragment as the root.
                val intent = Intent(fragment.activity, MemberCenterActivity::class.java).apply {
                    putExtra(MEMBER_CENTER_TYPE_PARAM, MemberCenterFragmentType.SIGN_IN_FRAGMENT)
                }
                fragment.activity?.startActivityForResult(intent, REQUEST_CODE_MEMBER_CENTER)
            }
        }

        private fun onRegisterClick(fragment: SessionJoinMemberFragment, v: View) {
            // Same branching as sign-in, but with the create account route and REGISTER_FRAGMENT.
            if (fragment.isNavigationFragment) {
                val navigationFragment =
                    DeepLinkRouter.getFragment("app://membership/CreateAccountFragment")
                        ?: return
                fragment.getFragmentNavigator()?.pushFragment((navigationFragment as? BaseFragment)!!)
            } else {
                val intent = Intent(fragment.activity, MemberCenterActivity::class.java).apply {
                    putExtra(MEMBER_CENTER_TYPE_PARAM, MemberCenterFragmentType.REGISTER_FRAGMENT)
                }
                fragment.activity?.startActivityForResult(intent, REQUEST_CODE_MEMBER_CENTER)
            }
        }
    }
}
