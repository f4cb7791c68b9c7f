/*
 * Lets screens hide or show the bottom navigation; getHeightPx returns 0 unless an implementer
 * overrides it.
 */
package au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BottomNavigationListener {
    fun hideOrShowBottomNavigation(isHidden: Boolean)
    fun getHeightPx(): Int {
        return 0
    }
}
