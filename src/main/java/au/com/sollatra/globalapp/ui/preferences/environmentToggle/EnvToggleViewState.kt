/*
 * Holds the state of the environment toggle screen. environments and merlinToggles stay null until
 * the first SelectEnvironment, which the view model's init block sends.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

data class EnvToggleViewState(
    val enableSave: Boolean = false,
    val environments: EnvironmentViewData? = null,
    val merlinToggles: Map<MerlinFeatureToggle, MerlinToggleViewData>? = null,
    val loading: Boolean = false,
    val restartApp: Boolean = false
)
