/*
 * Holds the selectable release environments, the one currently picked and the one read from
 * storage. The picked and stored ones differ only while a change is unsaved.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle

data class EnvironmentViewData(
    val environments: List<BuildEnvironmentToggle>,
    val selected: BuildEnvironmentToggle,
    val originalSelected: BuildEnvironmentToggle
)
