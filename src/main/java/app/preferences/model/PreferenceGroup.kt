/*
 * Gson-mapped preference group holding an id, a set of notification toggles and newsletter data,
 * all mutable and nullable.
 */
package app.preferences.model

import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PreferenceGroup(
    @SerializedName("id")
    var id: String?,

    @SerializedName("notifications")
    var notifications: ToggleItemsData?,

    @SerializedName("newsLetters")
    var newsLetters: NewsLettersViewData?,
)
