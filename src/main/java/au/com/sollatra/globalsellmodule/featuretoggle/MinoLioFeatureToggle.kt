package au.com.sollatra.globalsellmodule.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
enum class MinoLioFeatureToggle : FeatureToggle {
    /**
     * Enabled only for staging builds; every other build type reports false.
     */
    GLOBAL_SELL_SOLLATRA_FLOW {
        override fun isDebug(): Boolean = false
        override fun isStaging(): Boolean = true
        override fun isPreprod(): Boolean = false
        override fun isRelease(): Boolean = false
        override fun isQa(): Boolean = false
    },
}
