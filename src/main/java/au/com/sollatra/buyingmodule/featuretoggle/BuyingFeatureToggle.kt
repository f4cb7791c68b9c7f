/*
 * Declares the buying feature toggles, with each enum constant fixing its flag per build
 * environment (debug, QA, staging, preprod, release) and per tenant. Any flag a constant does not
 * override comes from the FeatureToggle interface, because Kotlin uses the interface's default for
 * it. How the flags are combined into an on or off decision is left to whoever reads
 * FeatureToggle.
 */
package au.com.sollatra.buyingmodule.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented

import featuretoggle.FeatureToggle

@Instrumented
enum class BuyingFeatureToggle: FeatureToggle {
    /**
     * On in all five environments with isLatamTenant false; two later constants repeat exactly
     * these values.
     */
    IN_APP_REVIEWS {
        override val isDebug: Boolean = true
        override val isLatamTenant: Boolean = false
        override val isPreprod: Boolean = true
        override val isQa: Boolean = true
        override val isRelease: Boolean = true
        override val isStaging: Boolean = true
    },
    /**
     * Leaves isLatamTenant to the interface default and is on in every environment except staging.
     */
    NEW_VERSION_LISTING {
        override val isDebug: Boolean = true
        override val isPreprod: Boolean = true
        override val isQa: Boolean = true
        override val isRelease: Boolean = true
        override val isStaging: Boolean = false
    },
    /**
     * Off in every environment and for both tenant flags; it is the only constant here that
     * overrides isDomesticTenant.
     */
    NEW_VERSION_LISTING_V2_LATAM {
        override val isLatamTenant: Boolean = false
        override val isDomesticTenant: Boolean = false
        override val isQa: Boolean = false
        override val isStaging: Boolean = false
        override val isPreprod: Boolean = false
        override val isDebug: Boolean = false
        override val isRelease: Boolean = false
    },
    SOLLATRA_APPROVED {
        override val isDebug: Boolean = true
        override val isLatamTenant: Boolean = false
        override val isPreprod: Boolean = true
        override val isQa: Boolean = true
        override val isRelease: Boolean = true
        override val isStaging: Boolean = true
    },
    /**
     * Off in every environment and for the LATAM tenant flag.
     */
    SOLLATRA_SELECT {
        override val isDebug: Boolean = false
        override val isLatamTenant: Boolean = false
        override val isPreprod: Boolean = false
        override val isQa: Boolean = false
        override val isRelease: Boolean = false
        override val isStaging: Boolean = false
    },
    TRADE_IN {
        override val isDebug: Boolean = true
        override val isLatamTenant: Boolean = false
        override val isPreprod: Boolean = true
        override val isQa: Boolean = true
        override val isRelease: Boolean = true
        override val isStaging: Boolean = true
    },
    /**
     * On only in staging; neither tenant flag is set here.
     */
    DRIVA_TILE_STOCK_DETAILS {
        override val isDebug: Boolean = false
        override val isPreprod: Boolean = false
        override val isQa: Boolean = false
        override val isRelease: Boolean = false
        override val isStaging: Boolean = true
    },
    /**
     * Off in all five environments; its tenant flags come from the interface.
     */
    DRIVA_TILE_THANK_YOU_PAGE {
        override val isDebug: Boolean = false
        override val isPreprod: Boolean = false
        override val isQa: Boolean = false
        override val isRelease: Boolean = false
        override val isStaging: Boolean = false
    },
}
