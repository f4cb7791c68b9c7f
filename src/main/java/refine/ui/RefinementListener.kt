/*
 * Callbacks the group and row holders call. Taps and removals pass a refinement item with its
 * group position, and the switch buttons pass the chosen option to onTabSelected.
 */
package refine.ui

import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.TabsSaleAndReviewsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RefinementListener {

    fun onRefinementClicked(item: RefinementResultItemDataView, position: Int)

    fun onSeekBarPositionChanged(positionSeekBar: Int)

    fun onRangeValuesSelected(item: List<RefinementResultItemDataView.MinMaxValuesItemDataView>?)

    fun onRefinementRemoved(item: RefinementResultItemDataView, position: Int)

    fun onTabSelected(item: TabsSaleAndReviewsViewData?)

}
