/*
 * Handles each app-config state for the main activity. A loading state goes to the config-failure
 * handler and an error state to the error display. A success state copies four feature flags onto
 * the activity and may load a stored profile image. It then hides the config overlay, sets up
 * bottom navigation once, and replays any intent that was held back.
 */
package au.com.sollatra.globalapp

import app.extensions.emptyString
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import au.com.sollatra.retailbasemodule.config.AppConfigState
import kotlinx.coroutines.flow.FlowCollector
import preferences.readString

internal class ConfigStateCollector(private val activity: MainActivity) : FlowCollector<AppConfigState> {
    override suspend fun emit(value: AppConfigState) {
        when (value) {
            is AppConfigState.LoadingState -> activity.handleConfigFailure()
            is AppConfigState.SuccessState -> {
                activity.unifiedInbox = value.config.isFeatureEnabled(ConfigFeatures.UNIFIED_INBOX.id)
                activity.merlinSaveCarsEnabled =
                    value.config.isFeatureEnabled(ConfigFeatures.MERLIN_SAVE_CARS.id)
                activity.merlinBelloEnabled = value.config.isFeatureEnabled(ConfigFeatures.MERLIN_BELLO.id)
                activity.sellMerlinEnabled =
                    value.config.isFeatureEnabled(ConfigFeatures.MERLIN_SELL_LANDING.id)
                // Only load the profile image when the unified inbox is disabled
                if (!activity.isUnifiedInbox() && activity.profileImageData == null) {
                    // The null check means the stored image is read only once, even across
                    // repeated success emissions.
                    activity.profileImageData = activity.getPreferences(activity).readString(
                        "img_profile_sharedpreferences", String.emptyString()
                    )
                }

                activity.onConfigOverlayHide()

                // The let block returns non-null Unit, so setup runs only while tabGraphIds is
                // null and a later success does not rebuild navigation.
                activity.tabGraphIds?.let { } ?: activity.runSetupBottomNavigationBar()
                activity.pendingIntent?.let { intent ->
                    activity.routeIntent(intent)
                }
                // Cleared after routing so that a later success emission does not route the same
                // intent again.
                activity.pendingIntent = null
            }

            is AppConfigState.ErrorState -> activity.showConfigError(value)
        }
    }
}
