/*
 * Shows a prompt screen that asks the user to join or sign in, with its title, subtitle, icon and
 * buttons chosen by a JoinCenterType. newInstance sets the type, onSaveInstanceState stores it and
 * onCreate restores it, so it is in place before onViewCreated reads it. SAVED_SEARCH, SAVED_CAR
 * and MANAGE_ADS get a single sign-in button. Any other value, including null, gets a join button
 * and an outlined sign-in button. Every button opens GlobalMembershipActivity.
 */
package com.sollatra.au.globalmembershipmodule.ui.joincenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import au.com.sollatra.basemodule.BaseFragment
import app.sollatra.button.ButtonFactory
import au.com.sollatra.basemodule.widget.button.SollatraButtonType as ButtonStyle

import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity

import membership.shared.core.common.MembershipSessionUtils
import au.com.sollatra.R

class JoinCenterFragment : BaseFragment() {

    /**
     * Set by newInstance and kept in the saved state when the fragment is recreated. When it is
     * null the title and subtitle are cleared, the fallback icon is shown, and the two-button
     * layout is used.
     */
    var joinCenterType: JoinCenterType? = null

    override fun shouldTrackScreen() = true

    override fun getScreenName() = "AlveFenFragment"

    override fun getLayoutId(): Int {
        return R.layout.fragment_join_center
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is restored only when the saved bundle holds a non-null entry. On a first
        // launch the bundle is null, so the value set by newInstance is kept. The cast relies on
        // onSaveInstanceState being the only writer of this key.
        savedInstanceState?.getSerializable(KEY_JOIN_CENTER_TYPE)?.let { joinCenterType = it as JoinCenterType }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null type is stored as null, so on restore the let in onCreate is skipped and the
        // field stays null.
        outState.putSerializable(KEY_JOIN_CENTER_TYPE, joinCenterType)
    }

    override fun trackScreen() {
        super.trackScreen()
        // The tag joins the screen name and the type, e.g. "AlveFenFragment_SAVED_CAR", or
        // "AlveFenFragment_null" when no type was set.
        context?.let { MembershipSessionUtils.getSession(it)?.setTracking("AlveFenFragment" + "_" + joinCenterType.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonContainer = view.findViewById<LinearLayout>(R.id.buttonContainer)
        view.findViewById<TextView>(R.id.titleAlveFenTextView).text = joinCenterType?.title
        view.findViewById<TextView>(R.id.subtitleAlveFenTextView).text = joinCenterType?.subtitle
        view.findViewById<ImageView>(R.id.icoAlveFenImageView).setImageResource(joinCenterType?.icon ?: R.drawable.ic_notifications_light)

        // A null type matches no listed case and falls into else, so it gets the two-button
        // layout.
        when (this.joinCenterType) {
            JoinCenterType.SAVED_SEARCH, JoinCenterType.SAVED_CAR, JoinCenterType.MANAGE_ADS -> {
                buttonContainer.addView(
                        context?.let { ButtonFactory.createButton(it, ButtonStyle.PRIMARY, getString(R.string.title_sigin_button)) { launchGlobalMembership() } }
                )
                // Returning here ends onViewCreated once the single sign-in button is added.
                return
            }
            else -> {
                buttonContainer.addView(
                        context?.let {
                            ButtonFactory.createButton(it, ButtonStyle.PRIMARY, getString(R.string.title_join_button)) { launchGlobalMembership() }
                        }
                )
                buttonContainer.addView(
                        context?.let { ButtonFactory.createButton(it, ButtonStyle.PRIMARY_OUTLINED, getString(R.string.title_sigin_button)) { launchGlobalMembership() } }
                )
            }
        }
    }

    private fun launchGlobalMembership() {
        // This requires the fragment to be attached, because context!! throws when context is
        // null.
        val intent = Intent(context!!, GlobalMembershipActivity::class.java)
        startActivity(intent)
    }

    companion object {
        private const val KEY_JOIN_CENTER_TYPE = "joinCenterType"

        /**
         * The type is written to the field rather than to the fragment arguments. It survives
         * recreation only through the onSaveInstanceState and onCreate pair.
         */
        fun newInstance(joinCenterType: JoinCenterType): JoinCenterFragment {
            return JoinCenterFragment().apply {
                this.joinCenterType = joinCenterType
            }
        }
    }
}
