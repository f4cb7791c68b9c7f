package featuretoggle

/**
 * One feature flag: whether the feature is on in each build environment, and for which tenant
 * group. FeatureToggleManager.isEnabledFor checks the tenant group first, then the environment.
 * An environment that a toggle does not override is off; a tenant group it does not override
 * follows the domestic tenants being on and the Latin American ones off.
 */
interface FeatureToggle {
    val isDebug: Boolean get() = false
    val isQa: Boolean get() = false
    val isStaging: Boolean get() = false
    val isPreprod: Boolean get() = false
    val isRelease: Boolean get() = false

    /** CHILEAUTOS and SOLOAUTOS. */
    val isLatamTenant: Boolean get() = false

    /** SOLLATRA, BIKESALES, BOATSALES, CARAVANCAMPINGSALES and TRUCKSALES. */
    val isDomesticTenant: Boolean get() = true
}
