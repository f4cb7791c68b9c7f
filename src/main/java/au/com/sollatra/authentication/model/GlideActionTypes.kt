/*
 * Maps a raw action-type string to an enum constant by case-insensitive match on its value; null
 * or any unmatched string yields UNKNOWN.
 */
package au.com.sollatra.authentication.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class GlideActionTypes (val value: String) {
    REAUTHENTICATE("GlideReauthenticate"),
    UNKNOWN("Unknown");

    companion object {
        fun fromValue(value: String?) : GlideActionTypes {
            return entries.find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
