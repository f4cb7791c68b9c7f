/*
 * Maps each build environment to the matching per-environment flag of a FeatureToggle, so the when
 * stays exhaustive over all five environments.
 */
package au.com.sollatra.basemodule.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import featuretoggle.FeatureToggle

fun FeatureToggle.isEnabledFor(env: BuildEnvironmentToggle): Boolean = when (env) {
    BuildEnvironmentToggle.DEBUG -> isDebug
    BuildEnvironmentToggle.RELEASE -> isRelease
    BuildEnvironmentToggle.STAGING -> isStaging
    BuildEnvironmentToggle.PREPROD -> isPreprod
    BuildEnvironmentToggle.QA -> isQa
}
