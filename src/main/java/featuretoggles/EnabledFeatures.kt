package featuretoggles

import features.GlobalIdentityInfo

/**
 * The features the last app config load enabled, for this process. Empty (everything off) until a
 * config has loaded.
 */
object EnabledFeatures : FeatureWriter {

    @Volatile
    private var enabled: Set<GlobalIdentityInfo> = emptySet()

    override fun save(features: Set<GlobalIdentityInfo>) {
        enabled = features.toSet()
    }

    fun contains(feature: GlobalIdentityInfo): Boolean = feature in enabled
}
