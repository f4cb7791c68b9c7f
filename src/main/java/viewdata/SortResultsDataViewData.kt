package viewdata

import app.sortmodel.ReceivedItem
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData

/**
 * The sort options of one silo as the sort sheet lists them: the response's plain options
 * ([items]), the options of its groups for a response that only groups them ([fallbackItems]),
 * and the screen's tracking.
 */
class SortResultsDataViewData(
    val items: List<ShowGroupItem>,
    val fallbackItems: List<ShowGroupItem>,
    val trackingData: TrackingViewData?
) {
    /** Marks the option of the sort the results are shown with; an empty value keeps the response's pick. */
    fun applySortValue(sortValue: String) {
        if (sortValue.isEmpty()) return
        items.forEach { it.isSelected = it.key == sortValue }
        fallbackItems.forEach { it.isSelected = it.key == sortValue }
    }

    companion object {
        fun from(received: ReceivedItem?): SortResultsDataViewData? = received?.let { data ->
            SortResultsDataViewData(
                data.items.orEmpty().mapNotNull { it?.toShowGroupItem() },
                data.groups.orEmpty().flatMap { group -> group.items.orEmpty().mapNotNull { it?.toShowGroupItem() } },
                data.trackingData
            )
        }

        private fun SortResultItemViewData.toShowGroupItem() =
            ShowGroupItem(key = value, label = label, isSelected = isSelected)
    }
}
