package featuretoggles

import features.GlobalIdentityInfo

/**
 * Keeps the features the app config enabled.
 */
interface FeatureWriter {
    /** Replaces the enabled features with features. */
    fun save(features: Set<GlobalIdentityInfo>)
}
