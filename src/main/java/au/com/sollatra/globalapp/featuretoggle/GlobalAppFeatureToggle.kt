/*
 * Holds the single SWRVE_INTEGRATION toggle, switched on for debug, release, preprod and staging
 * builds, while isQa falls back to the FeatureToggle default.
 */
package au.com.sollatra.globalapp.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
@Suppress("MagicNumber")
enum class GlobalAppFeatureToggle : FeatureToggle {
    SWRVE_INTEGRATION {
        override val isDebug = true

        override val isRelease = true

        override val isPreprod = true

        override val isStaging = true
    };
}
