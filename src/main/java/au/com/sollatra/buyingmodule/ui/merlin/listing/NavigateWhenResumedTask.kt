/*
 * Suspends until the fragment's view lifecycle is resumed, then switches the bottom navigation to
 * the chosen tab.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.withResumed
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class NavigateWhenResumedTask(
    private val fragment: MerlinBuyResultFragment,
    private val destinationTab: NavigateToEnum
) {

    /**
     * The fragment must have a view when run is called, because viewLifecycleOwner is read first.
     */
    suspend fun run() = fragment.viewLifecycleOwner.withResumed {
        fragment.bottomNavigator?.navigateTo(destinationTab)
    }
}
