/*
 * Shows an upgrade prompt that cannot be dismissed, built from the UpgradePromptSettings that
 * newInstance stores in the arguments bundle. onViewCreated binds the layout and hands it the
 * settings and a ButtonClickListener. It also takes the activity-scoped ConfigViewModel, which
 * records button taps.
 */
package app.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.retailbasemodule.R
import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings
import au.com.sollatra.retailbasemodule.databinding.FragmentDialogUpgradePromptBinding
import app.config.viewmodel.ConfigViewModel

class UpgradePromptDialog : BaseDialogFragment() {

    private var viewModel: ConfigViewModel? = null
    /**
     * Read from the arguments on every access. It is null if newInstance was not used or if the
     * stored value is not UpgradePromptSettings.
     */
    private val settings: UpgradePromptSettings?
        get() = arguments?.getSerializable(ARG_SETTINGS) as? UpgradePromptSettings
    private var binding: FragmentDialogUpgradePromptBinding? = null

    override fun getLayoutResId() = R.layout.fragment_dialog_upgrade_prompt

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the ConfigViewModel instance is shared with the activity and
        // its other fragments.
        viewModel = ViewModelProviders.of(activity!!).get(ConfigViewModel::class.java)

        binding = DataBindingUtil.bind<ViewDataBinding>(view) as FragmentDialogUpgradePromptBinding
        binding?.setUpgradePromptSetting(settings)
        binding?.setClickHandler(ButtonClickListener())
        // Back presses and touches outside the dialog no longer dismiss it.
        isCancelable = false
    }

    override fun tagName(): String = "UpgradePromptDialogFragment"

    inner class ButtonClickListener {
        fun onButtonClick(btnData: ButtonData) {

            // Opens the button's URL with ACTION_VIEW first. Tracking is sent afterwards, and only
            // when the action carries tracking data and the view model is set.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(btnData.action?.url))
            startActivity(intent)

            btnData.action?.tracking?.let { trackingData ->
                viewModel?.track(trackingData)
            }
        }
    }

    companion object Factory {
        private const val ARG_SETTINGS = "upgrade_prompt_settings"

        fun newInstance(upgradePromptScreenSetting: UpgradePromptSettings): UpgradePromptDialog {
            val fragment = UpgradePromptDialog()
            fragment.arguments = Bundle().apply { putSerializable(ARG_SETTINGS, upgradePromptScreenSetting) }
            return fragment
        }
    }
}
