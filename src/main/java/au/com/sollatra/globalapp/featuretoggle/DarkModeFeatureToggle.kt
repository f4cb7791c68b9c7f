/*
 * Declares one dark-mode toggle enabled in debug, release, preprod and staging builds; isQa keeps
 * its FeatureToggle default.
 */
package au.com.sollatra.globalapp.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
enum class DarkModeFeatureToggle : FeatureToggle {
    DARK_MODE {
        override val isDebug = true

        override val isRelease = true

        override val isPreprod = true

        override val isStaging = true
    };
}
