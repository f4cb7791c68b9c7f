/*
 * Implements FeatureToggles by delegating each of the four checks it overrides to the app-side
 * MerlinFeatureToggles, aliased as AppMerlinFeatureToggles because both share a simple name,
 * passing the matching MerlinFeatureToggle constant.
 */
package app.merlin

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.MerlinFeatureToggles as AppMerlinFeatureToggles
import featuretoggles.FeatureToggles

class MerlinFeatureToggles : FeatureToggles {
    override fun isHomeEnabled() = AppMerlinFeatureToggles.isEnabled(MerlinFeatureToggle.MERLIN_HOME)
    override fun isStockDetailsEnabled() = AppMerlinFeatureToggles.isEnabled(MerlinFeatureToggle.MERLIN_STOCK_DETAILS)
    override fun isEditorialDetailEnabled() = AppMerlinFeatureToggles.isEnabled(MerlinFeatureToggle.MERLIN_EDITORIAL_DETAIL)
    override fun isRefinementEnabled() = AppMerlinFeatureToggles.isEnabled(MerlinFeatureToggle.MERLIN_REFINEMENT)
}
