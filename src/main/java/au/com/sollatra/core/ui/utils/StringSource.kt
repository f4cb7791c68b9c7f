/*
 * Represents a string as either a string resource id with optional nested arguments or a literal
 * value, and resolves it to text through a Context, with a composable overload that takes the
 * Context from the current composition.
 */
package au.com.sollatra.core.ui.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
sealed class StringSource : java.io.Serializable {

    @Serializable
    @Instrumented
    data class Res(@StringRes val id: Int, val args: List<StringSource>? = null, val lowercase: Boolean = false) : StringSource()

    @Serializable
    @Instrumented
    data class NonRes(val value: String) : StringSource()

    @Composable
    fun getValue(defaultValue: String = ""): String = getValue(LocalContext.current, defaultValue)

    fun getValue(context: Context, defaultValue: String = ""): String = when (this) {
        is Res -> {
            val stringVal = try {
                // Arguments resolve recursively with an empty default, so a nested Res whose id is
                // missing contributes an empty string instead of failing the outer lookup.
                val args = this.args?.map { it.getValue(context) }
                args?.let {
                    context.resources.getString(id, *it.toTypedArray())
                } ?: context.resources.getString(id)
            } catch (e: Resources.NotFoundException) {
                // The resource id may not resolve; fall back to the given default.
                defaultValue
            }

            // Lowercasing runs after formatting and also applies to the fallback default, so a
            // default of "N/A" comes back as "n/a".
            if (lowercase)
                stringVal.lowercase()
            else
                stringVal
        }

        is NonRes -> value
    }
}
