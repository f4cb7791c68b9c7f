/*
 * Mutable Gson-mapped button pairing a label under "title" with a preferences action under
 * "action"; both may be null.
 */
package app.preferences.model

import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesActionViewData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonViewData2(
    @SerializedName("title")
    var title: String?,

    @SerializedName("action")
    var action: PreferencesActionViewData?
)
