/*
 * Lists the app's feature toggles, each overriding FeatureToggle's flags per build environment
 * and, for some, per tenant group; a flag left unoverridden takes its value from the FeatureToggle
 * interface.
 */
package au.com.sollatra.basemodule.featuretoggle

import featuretoggle.FeatureToggle

enum class FeatureToggleTypes : FeatureToggle {
    ENQUIRY_FORM {
        override val isDebug: Boolean get() = true
        override val isQa: Boolean get() = true
        override val isStaging: Boolean get() = true
        override val isPreprod: Boolean get() = true
        override val isRelease: Boolean get() = true
    },

    GET_NEW_PROFILE_MEMBERSHIP {
        override val isDebug: Boolean get() = true
        override val isQa: Boolean get() = true
        override val isStaging: Boolean get() = true
        override val isPreprod: Boolean get() = true
        override val isRelease: Boolean get() = true
        // The only entry that sets isLatamTenant true itself; the others either take the interface
        // value or set it false.
        override val isLatamTenant: Boolean get() = true
    },

    DISMISSIBLE_SIGN_UP {
        override val isDebug: Boolean get() = true
        override val isQa: Boolean get() = true
        override val isStaging: Boolean get() = true
        // Off in preprod while on in release, and isLatamTenant false keeps it off for CHILEAUTOS
        // and SOLOAUTOS sessions in every environment.
        override val isPreprod: Boolean get() = false
        override val isRelease: Boolean get() = true
        override val isLatamTenant: Boolean get() = false
    },

    AUTHORIZATION_ERROR {
        override val isDebug: Boolean get() = true
        override val isQa: Boolean get() = true
        override val isStaging: Boolean get() = true
        override val isPreprod: Boolean get() = false
        override val isRelease: Boolean get() = false
    };
}
