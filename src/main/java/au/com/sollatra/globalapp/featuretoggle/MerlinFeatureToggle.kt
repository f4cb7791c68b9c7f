/*
 * Lists four Merlin screen toggles, each tagged with a string id and each enabled in debug, QA,
 * release, preprod and staging builds. These entries also override isQa, so no environment flag is
 * left to the FeatureToggle default.
 */
package au.com.sollatra.globalapp.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented
import featuretoggle.FeatureToggle

@Instrumented
enum class MerlinFeatureToggle(
    val id: String
) : FeatureToggle {
    MERLIN_HOME("MerlinHome") {
        override val isDebug = true

        override val isQa = true

        override val isRelease = true

        override val isPreprod = true

        override val isStaging = true
    },
    MERLIN_EDITORIAL_DETAIL("MerlinEditorialDetail") {
        override val isDebug = true

        override val isQa = true

        override val isRelease = true

        override val isPreprod = true

        override val isStaging = true
    },
    MERLIN_REFINEMENT("MerlinRefinement") {
        override val isDebug = true

        override val isQa = true

        override val isRelease = true

        override val isPreprod = true

        override val isStaging = true
    },
    MERLIN_STOCK_DETAILS("MerlinStockDetails") {
        override val isDebug = true

        override val isQa = true

        override val isRelease = true

        override val isPreprod = true

        override val isStaging = true
    };
}
