/*
 * When the identity toggle's flow result is not true, including null, the session observer runs.
 * Otherwise authentication events are registered.
 */
package au.com.sollatra.globalapp

import kotlinx.coroutines.flow.w

internal suspend fun setupSession(activity: MainActivity) {
    if (activity.globalIdentityFeatureToggle.enabledFlow().w() != true) {
        activity.runSetupSessionObserver()
    } else {
        activity.authenticationEventsManager.registerAuthenticationEvents()
    }
}
