/*
 * Pairs a Route2 with the activity class Router starts for it by qualified name.
 */
package app.navigation3

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KClass

@Instrumented
data class ActivityScreen(
    val screen: Route2,
    val activity: KClass<out AppCompatActivity>
)
