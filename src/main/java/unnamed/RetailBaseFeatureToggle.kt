package unnamed

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
enum class RetailBaseFeatureToggle : FeatureToggle {

    /**
     * On in every build type; disabling it for one environment means changing only that override.
     */
    PRICE_INSIGHT {
        override fun isDebug(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isQa(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isStaging(): Boolean = true
    },

    /**
     * Also enabled in all five environments.
     */
    IMPERFECTION_PHOTOS {
        override fun isDebug(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isQa(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isStaging(): Boolean = true
    }
}
