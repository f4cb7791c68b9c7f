package features

import featuretoggles.EnabledFeatures

/**
 * A feature the app config can switch on. By default a feature is on when the last config load
 * listed it (EnabledFeatures holds what the FeatureWriter saved).
 */
interface GlobalIdentityInfo {
    val isEnabled: Boolean
        get() = EnabledFeatures.contains(this)
}
