/*
 * Names three navigation targets: selling, saved searches and saved cars.
 */
package au.com.sollatra.basemodule.baseBottomNavigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NavigateToEnum(){
    SELL,
    SAVED_SEARCHES,
    SAVED_CARS
}
