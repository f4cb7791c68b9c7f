/*
 * Decides whether a feature toggle is on by requiring both a tenant check, chosen by the session
 * tenant, and a build-environment check that uses DEBUG when no environment is given;
 * BuildEnvironmentToggle also maps environment strings to its constants.
 */
package au.com.sollatra.basemodule.featuretoggle

import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.TenantForAppType
import featuretoggle.FeatureToggle

open class FeatureToggleManager {

    companion object {
        fun isEnabledFor(
            featureToggleTypes: FeatureToggle,
            buildEnvironmentToggle: BuildEnvironmentToggle? = null
        ): Boolean {
            val tenant = AppContext.sessionAuth.tenant()

            // Any tenant outside both listed groups passes the tenant check unconditionally.
            val isTenantTypeEnabled = when (tenant) {
                TenantForAppType.CHILEAUTOS,
                TenantForAppType.SOLOAUTOS -> featureToggleTypes.isLatamTenant

                TenantForAppType.SOLLATRA,
                TenantForAppType.BIKESALES,
                TenantForAppType.BOATSALES,
                TenantForAppType.CARAVANCAMPINGSALES,
                TenantForAppType.TRUCKSALES -> featureToggleTypes.isDomesticTenant

                else -> true
            }

            // Both checks must pass, so a CHILEAUTOS session with isLatamTenant false gets false
            // whatever the environment flags say.
            return isTenantTypeEnabled && featureToggleTypes.isEnabledFor(
                buildEnvironmentToggle ?: BuildEnvironmentToggle.DEBUG
            )
        }
    }

    enum class BuildEnvironmentToggle(val type: String) {
        DEBUG(type = "debug"),
        RELEASE(type = "release"),
        STAGING(type = "staging"),
        /**
         * String matching is case-sensitive, so fromType finds this entry for preProd but not for
         * preprod.
         */
        PREPROD(type = "preProd"),
        QA(type = "qa");

        companion object {
            fun fromType(findValue: String?): BuildEnvironmentToggle? =
                entries.find { it.type == findValue }

            fun fromName(findValue: String?): BuildEnvironmentToggle? =
                entries.find { it.name == findValue }

            fun fromTypeOrDefault(
                findValue: String?,
                defValue: BuildEnvironmentToggle = DEBUG
            ): BuildEnvironmentToggle = fromType(findValue) ?: defValue

            fun entriesForEnv(env: String) = when (env) {
                // For the release type, every entry except DEBUG is returned; any other string,
                // even an unknown one, returns all five entries.
                RELEASE.type -> entries.filter { it.type != DEBUG.type }.toTypedArray()
                else -> entries.toTypedArray()
            }
        }
    }
}
