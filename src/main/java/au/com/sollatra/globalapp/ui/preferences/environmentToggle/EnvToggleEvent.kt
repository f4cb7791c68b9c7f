/*
 * Lists the three events EnvToggleViewModel.handleEvent dispatches on: choosing an environment,
 * flipping one Merlin toggle, or asking for a restart.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

sealed class EnvToggleEvent {
    /**
     * A null selectedEnv makes the view model fall back to the stored environment, and the init
     * block sends it this way.
     */
    data class SelectEnvironment(val selectedEnv: BuildEnvironmentToggle? = null) : EnvToggleEvent()
    data class SelectMerlinToggle(val merlinToggle: MerlinFeatureToggle, val value: Boolean) : EnvToggleEvent()
    object RestartAppEvent : EnvToggleEvent()
}
