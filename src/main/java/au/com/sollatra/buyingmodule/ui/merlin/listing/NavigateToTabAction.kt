/*
 * Switches the bottom navigation to a fixed tab when invoked. If bottomNavigator is null, the call
 * does nothing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigateToTabAction(
    private val fragment: MerlinBuyResultFragment,
    private val nte: NavigateToEnum
) :
    () -> Unit {
    override fun invoke() {
        fragment.bottomNavigator?.navigateTo(nte)
    }
}
