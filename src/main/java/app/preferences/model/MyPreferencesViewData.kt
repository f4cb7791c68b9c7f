/*
 * Top-level preferences screen data; every field defaults to null, so it can be built from any
 * subset of parts.
 */
package app.preferences.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MyPreferencesViewData (
    val title: String? = null,
    val preferences: PreferenceGroup? = null,
    val unsubscribe: UnsubscribeViewData? = null,
    val tracking: TrackingViewData? = null

)
