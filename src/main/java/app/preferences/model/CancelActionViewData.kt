/*
 * Immutable cancel option: an optional label plus an optional preferences action, with no
 * serialized-name mappings.
 */
package app.preferences.model

import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CancelActionViewData(
    val title: String?,
    val actionViewData: PreferencesActionViewData?
)
