/*
 * Two navigation variants, each with a bottom bar: multi-panel tablet or phone.
 */
package au.com.sollatra.basemodule.baseBottomNavigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NavigationWithType{
    NAVIGATION_TABLET_MULTIPANEL_WITH_BOTTOM,
    NAVIGATION_PHONE_WITH_BOTTOM
}
