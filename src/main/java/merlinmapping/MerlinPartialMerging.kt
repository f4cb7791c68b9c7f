package merlinmapping

import app.form.ScreenViewDataMerger
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData

/** Merges [partials] into this screen in place: each one replaces the partial of its key and its node in the view tree. */
fun MerlinDataListViewData.mergePartials(partials: Map<String, TQPartialViewData>) {
    ScreenViewDataMerger.applyPartials(this, partials)
}

/**
 * A copy of this screen with [partials] merged in, under [refreshId] as its screen id (its own when null);
 * its top-level children are taken again from the merged tree.
 */
fun MerlinDataListViewData.withRefreshedPartial(refreshId: String?, partials: Map<String, TQPartialViewData>): MerlinDataListViewData {
    val refreshed = copy(partials = HashMap(this.partials), screenId = refreshId ?: screenId)
    ScreenViewDataMerger.applyPartials(refreshed, partials)
    return refreshed.copy(children = refreshed.dataList)
}
