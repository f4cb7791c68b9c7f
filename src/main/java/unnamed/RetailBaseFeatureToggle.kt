/*
 * Defines two constants that implement FeatureToggle. Each overrides the five flags isDebug,
 * isPreprod, isQa, isRelease and isStaging with getters that return true, so both report true in
 * every one of those environments.
 */
package unnamed

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
enum class RetailBaseFeatureToggle : FeatureToggle {

    PRICE_INSIGHT {
        override val isDebug: Boolean get() = true
        override val isPreprod: Boolean get() = true
        override val isQa: Boolean get() = true
        override val isRelease: Boolean get() = true
        override val isStaging: Boolean get() = true
    },

    IMPERFECTION_PHOTOS {
        override val isDebug: Boolean get() = true
        override val isPreprod: Boolean get() = true
        override val isQa: Boolean get() = true
        override val isRelease: Boolean get() = true
        override val isStaging: Boolean get() = true
    }
}
