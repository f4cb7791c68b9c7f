package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

/** The keyboard a form text field asks for, by the value its view data carries ("numeric", "password", "text"). */
@Instrumented
enum class KeyboardTypes(val value: String) {
    TEXT("text"),
    NUMERIC("numeric"),
    PASSWORD("password");

    companion object {
        /** The type of this value (any case); null for a missing or unknown one. */
        fun fromValue(value: String?): KeyboardTypes? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
