/*
 * One recorded fragment navigation, the route pair and arguments Router replays.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RouterMap(
    val route: Pair<String, String>,
    val args: List<NamedNavArgument>
)
