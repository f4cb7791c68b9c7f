/*
 * Builds the settings screen from an XML preference resource, shows or hides rows by tenant, and
 * sends row taps to dialogs, external activities, URL openers or a full data wipe. Phone, terms
 * and privacy values come from the config manager's current state, and only when that state is a
 * success state. The version row gets a countdown listener; when the countdown finishes, a small
 * debug dialog opens that leads to the environment toggle screen. Text colours, the divider and
 * the background are reapplied on view creation, resume and configuration change so that theme
 * changes take effect. onAttach must run before onViewCreated so that the bottom navigation host
 * is known.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.util.openUrlDefaults
import au.com.sollatra.globalapp.ui.preferences.colormode.ColorModeFragment
import au.com.sollatra.globalapp.ui.preferences.environmentToggle.EnvToggleScreenFragment
import au.com.sollatra.globalapp.utils.CustomPreference
import au.com.sollatra.globalapp.utils.CustomSwitchPreference
import au.com.sollatra.retailbasemodule.config.AppConfigManager
import au.com.sollatra.retailbasemodule.config.AppConfigState

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.newrelic.agent.android.instrumentation.Instrumented

import androidx.core.content.ContextCompat
import au.com.sollatra.buyingmodule.util.callPhoneNumber
import app.inbox.di.InboxServiceLocator
import authintent.IntentFactory
import javax.inject.Inject
import bottomnavigation.BottomNavigator
import colors.getThemeColor

/**
 * Acts as its own callback fragment for nested preference screens and as the countdown listener
 * for the version row. appConfigManager must be injected before onCreatePreferences runs for the
 * three tenants that read it, or the lateinit access throws.
 */
@Instrumented
class AppSettingsFragment : BaseSettingsFragment(), androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, PreferenceWidgetIconTextView.OnCountdownFinishedListener {

    /**
     * Set only in onAttach, and only when the host implements BottomNavigator.
     */
    private var bottomNavHost: BottomNavigator? = null

    @Inject
    lateinit var appConfigManager: AppConfigManager

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first, because every findPreference below looks up keys from this resource. A
        // missing key gives null and the row is skipped, but a plain "as" cast to the wrong type
        // throws, unlike the "as?" casts.
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)
        val enableHighResPhotos =
            findPreference<Preference>("pref_key_enable_high_res_photos") as CustomSwitchPreference?
        val autoplayVideo = findPreference<Preference>("pref_key_autoplay_video") as CustomSwitchPreference?
        val contactPref: PreferenceWidgetIconTextView? =
            findPreference<Preference>("pref_key_app_contact") as? PreferenceWidgetIconTextView

        // The three listed tenants get the contact row and lose the two media switches. Every
        // other tenant gets the reverse.
        when (AppContext.tenant) {
            TenantForAppType.CHILEAUTOS, TenantForAppType.SOLOAUTOS, TenantForAppType.DEMOTORES-> {
                contactPref?.setVisible(true)
                // The phone text is read only from SuccessState. In any other state the label is
                // set to an empty string.
                contactPref?.setIconText((appConfigManager.state.value as? AppConfigState.SuccessState)?.config?.getSetting("Phone")?:"")
                enableHighResPhotos?.setVisible(false)
                autoplayVideo?.setVisible(false)
            } else -> {
            contactPref?.setVisible(false)
            enableHighResPhotos?.setVisible(true)
            autoplayVideo?.setVisible(true)
        }
        }

        // Always hidden here, and hidden again in setUIColor. It stays reachable through the debug
        // dialog opened from the version row.
        val environmentTogglePref: CustomPreference? =
            findPreference<Preference>("pref_key_app_environment_toggle") as CustomPreference?
        environmentTogglePref?.setVisible(false)

        // Both debug override rows are hidden with no condition.
        val overrideVersionEnabledPref: CustomSwitchPreference? =
            findPreference<Preference>("pref_debug_override_version_enabled") as CustomSwitchPreference?

        val overrideVersionPref: EditTextPreference? =
            findPreference<Preference>("pref_debug_override_version_value") as EditTextPreference?

        overrideVersionEnabledPref?.setVisible(false)
        overrideVersionPref?.setVisible(false)

        val genericPref: CustomPreference? =
            findPreference<Preference>("pref_key_app_generic_merlin_ui") as CustomPreference?
        genericPref?.setVisible(false)

        val version: PreferenceWidgetIconTextView? =
            findPreference<Preference>("pref_key_app_version") as? PreferenceWidgetIconTextView

        // Uses the appVersion stored in the inbox preferences. It falls back to the fixed literal
        // when the context, the preferences or the stored value is null.
        val appVersion = context?.let { InboxServiceLocator.getInboxPreferences(it)?.appVersion } ?: "7.7.3.3"
        version?.setSummary(appVersion)
        version?.setListener(this) // holding the version row down opens the debug menu (onCountdownFinished)

        // GET_META_DATA is needed, or metaData is not filled from the manifest.
        val ai = requireActivity().packageManager.getApplicationInfo(requireActivity().packageName, PackageManager.GET_META_DATA)
        val licenseFile: String? = ai.metaData.getString("com.mitavik.mobile.rtr.LicenseFilePath")

        // Show the MITAVIK logo when a licence file path is configured in the manifest
        if (licenseFile?.nullIfEmpty() != null && version != null) {
            version.setIconResId(R.drawable.mitavik_logo)
        }

        val colorModePref = (findPreference<Preference>("pref_key_color_mode") as CustomPreference?)
        // The summary string is formatted with the app name as its argument.
        colorModePref?.setSummary(getString(R.string.settings_pref_summary_color_mode, AppContext.appName()))
    }

    /**
     * Each branch runs its side effect, then control always reaches super, so the library's
     * default click handling still runs. Unknown keys get no extra action here.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "pref_key_app_contact" -> {
                // When the config has not loaded, an empty string is passed as the number.
                callPhoneNumber(requireActivity(), (appConfigManager.state.value as? AppConfigState.SuccessState)?.config?.getSetting("Phone")?: "")
            }
            "pref_key_app_terms" -> {
                getContext()?.let { context ->
                    openUrlDefaults(context, (appConfigManager.state.value as? AppConfigState.SuccessState)?.config?.getSetting("TermsUrl")?: "")
                }
            }
            "pref_key_app_privacy" -> {
                getContext()?.let { context ->
                    openUrlDefaults(context, (appConfigManager.state.value as? AppConfigState.SuccessState)?.config?.getSetting("PrivacyUrl")?: "")
                }
            }
            "pref_key_app_environment_toggle" -> {
                val envScreenFragment = EnvToggleScreenFragment.newInstance()
                // Shown on childFragmentManager, so the dialog belongs to this fragment rather
                // than the activity.
                envScreenFragment.show(childFragmentManager, envScreenFragment.tagName())
            }
            "pref_key_app_generic_merlin_ui" -> {
                // The app's own package name is what IntentFactory receives to build the generic
                // UI intent.
                val mainActivity = requireContext().packageName
                startActivity(IntentFactory.merlinGenericMainIntent(mainActivity))
            }
            "pref_key_app_library" -> {
                // Set the OssLicence activity title
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.settings_pref_title_libraries))

                // Uses the nullable context property. The click only arrives while the fragment is
                // attached.
                val intentLibraries = Intent(context, OssLicensesMenuActivity::class.java)

                startActivity(intentLibraries)
            }
            "pref_key_color_mode" -> {
                val colorModeFragment = ColorModeFragment.newInstance()
                colorModeFragment.show(childFragmentManager, colorModeFragment.tagName())
            }
            "pref_key_clear_data" -> {
                // clearApplicationUserData erases all of the app's data, and the system then kills
                // the process, so nothing should be expected to run after it.
                clearAppData()
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Runs when the version row's countdown completes. requireContext would throw if the fragment
     * were detached, hence the isAdded guard. The dialog has one item, so index 0 is the
     * environment toggle.
     */
    override fun onCountdownFinished() {
        if (!isAdded) return // Ensure the fragment is attached before showing the dialog

        AlertDialog.Builder(requireContext())
            .setTitle("Debug Menu")
            .setItems(arrayOf("Environment Toggle")) { _, which ->
                if (which == 0) {
                    EnvToggleScreenFragment
                        .newInstance()
                        .let { it.show(childFragmentManager, it.tagName()) }
                }
            }
            .show()
    }

    /**
     * Returning this makes the preference library send its start-fragment callbacks to this
     * fragment.
     */
    @SuppressLint("RestrictedApi")
    override fun getCallbackFragment(): Fragment {
        return this
    }

    /**
     * Returning false reports the request as unhandled, so no nested preference fragment is opened
     * here.
     */
    override fun onPreferenceStartFragment(caller: androidx.preference.PreferenceFragmentCompat, pref: Preference): Boolean {
        return false
    }

    /**
     * If the fragment is detached or the service cast fails, the chain yields null and nothing is
     * cleared.
     */
    private fun clearAppData() {
        (activity?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.clearApplicationUserData()
    }

    /**
     * Each row type draws its own text colour, so each known row is refreshed one by one after a
     * theme change. The environment toggle row is hidden again here as well.
     */
    private fun setUIColor() {
        (findPreference<Preference>("pref_key_color_mode") as CustomPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_enable_high_res_photos") as CustomSwitchPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_autoplay_video") as CustomSwitchPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_clear_data") as CustomPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_app_terms") as CustomPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_app_library") as CustomPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_app_privacy") as CustomPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_app_environment_toggle") as CustomPreference?)?.updateTextColors()
        (findPreference<Preference>("pref_key_app_environment_toggle") as CustomPreference?)?.setVisible(false)
        (findPreference<Preference>("pref_key_app_contact") as? PreferenceWidgetIconTextView)?.updateTextColors()
        (findPreference<Preference>("pref_key_app_version") as? PreferenceWidgetIconTextView)?.updateTextColors()

        // With no context the drawable is null, and that null is passed to setDivider.
        setDivider(context?.let { ContextCompat.getDrawable(it, R.drawable.line_divider_settings) })
    }

    /**
     * Stores the host before the view exists, so that onViewCreated can call it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements BottomNavigator. Otherwise bottomNavHost
        // stays null and the onViewCreated call is skipped.
        if (context is BottomNavigator) {
            bottomNavHost = context
        }
    }

    /**
     * Reapplies row colours and the tqBackground colour after a configuration change such as a
     * switch between light and dark mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        view?.context?.let {
            view?.setBackgroundColor(getThemeColor(it, R.attr.tqBackground))
        }
    }

    override fun onResume() {
        super.onResume()
        setUIColor()
        // The colour is resolved only with a live context. Without a view the background call is
        // skipped.
        if (this.context != null) {
            val color = context?.let { getThemeColor(it, R.attr.tqBackground) }
            color?.let { view?.setBackgroundColor(it) }
        }
        setDivider(context?.let { ContextCompat.getDrawable(it, R.drawable.line_divider_settings) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Does nothing when onAttach found no BottomNavigator host.
        bottomNavHost?.hideOrShowBottomNavigation(true)
        setUIColor()
        setDivider(context?.let { ContextCompat.getDrawable(it, R.drawable.line_divider_settings) })
    }

    companion object

}
