/*
 * Declares the sell module's one feature toggle, GLOBAL_SELL_SOLLATRA_FLOW, which is switched on
 * for the staging build environment alone.
 */
package au.com.sollatra.globalsellmodule.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
enum class GlobalSellFeatureToggle : FeatureToggle {
    GLOBAL_SELL_SOLLATRA_FLOW {
        override val isDebug: Boolean = false
        override val isStaging: Boolean = true
        override val isPreprod: Boolean = false
        override val isRelease: Boolean = false
        override val isQa: Boolean = false
    },
}
