/*
 * Pairs a Route2 with the fragment class Router adds as a navigation destination.
 */
package app.navigation3

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KClass

@Instrumented
data class FragmentScreen(
    val screen: Route2,
    val fragment: KClass<out Fragment>
)
