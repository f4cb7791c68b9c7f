/*
 * Parses an action name such as "change_username" or "CHANGE_USERNAME" into an enum constant,
 * ignoring case; null or any unlisted string yields UNKNOWN.
 */
package au.com.sollatra.authentication.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class GlideActions(val value: String) {

    CHANGE_USERNAME("change_username"),
    UNKNOWN("Unknown");

    companion object {
        fun fromValue(value: String?): GlideActions {
            return GlideActions.entries.find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
