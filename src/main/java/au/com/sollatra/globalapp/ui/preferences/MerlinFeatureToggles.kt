/*
 * Decides whether a Merlin feature toggle is on for a build environment. It combines the toggle's
 * own per-environment setting with an optional override kept in EnvironmentStore under the toggle
 * id and the environment name. Overrides are consulted only for RELEASE and DEBUG.
 */
package au.com.sollatra.globalapp.ui.preferences

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.featuretoggle.isEnabledFor
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import com.newrelic.agent.android.instrumentation.Instrumented
import storage.EnvironmentStore

@Instrumented
class MerlinFeatureToggles {
    companion object {

        private val environments = listOf(
            BuildEnvironmentToggle.RELEASE,
            BuildEnvironmentToggle.DEBUG
        )

        /**
         * The default env builds a new EnvironmentManager and reads the stored environment on
         * every call.
         */
        fun isEnabled(
            toggle: MerlinFeatureToggle,
            env: BuildEnvironmentToggle = EnvironmentManager().getEnvironment()
        ): Boolean {
            val enabled = toggle.isEnabledFor(env)
            val override = if (getEnvironments().contains(env)) {
                EnvironmentStore.getFeatureOverride(toggle.id, env.name)
            } else {
                null
            }
            // An override can only switch a feature off. Enabled true with override false gives
            // false, and enabled false with override true still gives false. With no override,
            // enabled is returned unchanged.
            return override?.let { enabled && it } ?: enabled
        }

        /**
         * Ignores any stored override.
         */
        fun isFeatureOn(toggle: MerlinFeatureToggle, env: BuildEnvironmentToggle): Boolean {
            return toggle.isEnabledFor(env)
        }

        /**
         * Writes an override for any environment, but isEnabled reads it back only for the
         * environments listed in environments.
         */
        fun setEnabled(toggle: MerlinFeatureToggle, enabled: Boolean, env: BuildEnvironmentToggle){
           return EnvironmentStore.setFeatureOverride(toggle.id, env.name, enabled)
        }

        fun getEnvironments() = environments
    }
}
