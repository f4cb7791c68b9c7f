package au.com.sollatra.buyingmodule.featuretoggle

import com.newrelic.agent.android.instrumentation.Instrumented

import featuretoggle.FeatureToggle

/**
 * Constants that skip a FeatureToggle method keep the interface default for it, so an omitted flag
 * is not necessarily off.
 */
@Instrumented
enum class BuyingFeatureToggle: FeatureToggle {
    IN_APP_REVIEWS {
        override fun isDebug(): Boolean = true
        override fun isLatamTenant(): Boolean = false
        override fun isPreprod(): Boolean = true
        override fun isQa(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isStaging(): Boolean = true
    },
    /**
     * On in every listed environment except staging; the tenant checks are left at their defaults.
     */
    NEW_VERSION_LISTING {
        override fun isDebug(): Boolean = true
        override fun isPreprod(): Boolean = true
        override fun isQa(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isStaging(): Boolean = false
    },
    /**
     * Off for both tenants and every environment.
     */
    NEW_VERSION_LISTING_V2_LATAM {
        override fun isLatamTenant(): Boolean = false
        override fun isDomesticTenant(): Boolean = false
        override fun isQa(): Boolean = false
        override fun isStaging(): Boolean = false
        override fun isPreprod(): Boolean = false
        override fun isDebug(): Boolean = false
        override fun isRelease(): Boolean = false
    },
    SOLLATRA_APPROVED {
        override fun isDebug(): Boolean = true
        override fun isLatamTenant(): Boolean = false
        override fun isPreprod(): Boolean = true
        override fun isQa(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isStaging(): Boolean = true
    },
    /**
     * Off in every environment; only the LATAM tenant check is also set to false.
     */
    SOLLATRA_SELECT {
        override fun isDebug(): Boolean = false
        override fun isLatamTenant(): Boolean = false
        override fun isPreprod(): Boolean = false
        override fun isQa(): Boolean = false
        override fun isRelease(): Boolean = false
        override fun isStaging(): Boolean = false
    },
    TRADE_IN {
        override fun isDebug(): Boolean = true
        override fun isLatamTenant(): Boolean = false
        override fun isPreprod(): Boolean = true
        override fun isQa(): Boolean = true
        override fun isRelease(): Boolean = true
        override fun isStaging(): Boolean = true
    },
    /**
     * Staging is the only environment set to true here.
     */
    DRIVA_TILE_STOCK_DETAILS {
        override fun isDebug(): Boolean = false
        override fun isPreprod(): Boolean = false
        override fun isQa(): Boolean = false
        override fun isRelease(): Boolean = false
        override fun isStaging(): Boolean = true
    },
    /**
     * Off in every environment overridden here.
     */
    DRIVA_TILE_THANK_YOU_PAGE {
        override fun isDebug(): Boolean = false
        override fun isPreprod(): Boolean = false
        override fun isQa(): Boolean = false
        override fun isRelease(): Boolean = false
        override fun isStaging(): Boolean = false
    },
}
