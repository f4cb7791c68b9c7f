/*
 * Immutable confirm option holding an optional label, style type string and preferences action.
 */
package app.preferences.model

import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConfirmActionViewData(
    val title: String?,
    val styleType: String?,
    val actionViewData: PreferencesActionViewData?
)
