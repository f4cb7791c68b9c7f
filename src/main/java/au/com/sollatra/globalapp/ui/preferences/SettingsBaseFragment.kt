/*
 * Hosts the settings screen. It inflates its own view binding, adds AppSettingsFragment into
 * content_frame once, and colours the app bar and toolbar from theme attributes. Phones show a
 * toolbar set up with the activity and titled from toolbar_settings_title. Tablets hide the app
 * bar and pad the whole root for the top inset instead. setUIColor reapplies colours and the
 * toolbar on view creation, on resume and on configuration change, so they follow theme changes.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.navigation.findNavController
import app.extensions.setupToolbarWithTitle
import app.ui.binding.FragmentSettingsBaseBinding
import colors.getThemeColor
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.isTablet
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Different Navigation style for case tablet
 */
@Instrumented
class SettingsBaseFragment : Hilt_SettingsBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so calls
     * outside that window do nothing.
     */
    private var binding: FragmentSettingsBaseBinding? = null


    override fun tagName(): String = "SettingsBaseFragment"

    override fun layoutId(): Int = R.layout.fragment_settings_base

    override fun onBackPressFragment() {
        super.onBackPressFragment()
        // A back press leaves this screen through the navigation controller found from the
        // fragment's view.
        requireView().findNavController().navigateUp()
    }

    override fun isFullScreen(): Boolean = true

    companion object;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the settings fragment itself, so
        // this check stops a second copy from being added.
        if (childFragmentManager.findFragmentById(R.id.content_frame) == null) {
            childFragmentManager.commit {
                add(R.id.content_frame, AppSettingsFragment::class.java, null, null)
            }
        }
        if (isTablet(context)) {
            binding?.rootLayout?.applyTopInsetPadding()
        } else {
            binding?.appBar?.applyTopInsetPadding()
        }

        setUIColor()
    }

    private fun setUIColor() {
        binding?.let {
            it.root.context.apply {
                val appBar = it.appBar
                appBar.setBackgroundColor(getThemeColor(R.attr.tqToolbar))
                it.toolbar.setTitleTextColor(getThemeColor(R.attr.tqTextPrimary))
            }
            // Runs the toolbar setup again on each colour refresh, not only once.
            initToolbar(getString(R.string.toolbar_settings_title))
        }
    }

    override fun onResume() {
        super.onResume()
        setUIColor()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
    }

    private fun initToolbar(myTitle: String) {
        if (isTablet(context)) {
            binding?.appBar?.visibility = View.GONE
        } else {
            binding?.appBar?.visibility = View.VISIBLE
            binding?.toolbar?.let {
                it.setupToolbarWithTitle(
                    activity = requireActivity(),
                    iconColor = R.attr.tqLink
                )
                it.title = myTitle
            }
        }
    }

    override fun showErrorView(message: String?) = Unit
}
