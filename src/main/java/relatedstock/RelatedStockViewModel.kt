/*
 * Section view model for related stock that sends analytics events, one for the view-all action
 * and one for tapping an editorial item at a given position. Each tracking call builds a new
 * TrackingViewData carrying a GA5 payload and passes it to tracker(). selectedItem,
 * selectedPosition and itemCount are public mutable fields, and this class gives them no logic.
 */
package relatedstock

import androidx.lifecycle.MutableLiveData
import app.events2.Event
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.relotedstockitem.RelatedStockItemViewData
import app.section.BaseSectionViewData

class RelatedStockViewModel(relatedStockViewData: RelatedStockSectionViewData? = null,
                             ignoreRootPadding: Boolean = false) : BaseSectionViewData(relatedStockViewData, ignoreRootPadding) {

    companion object

    val sectionViewData = relatedStockViewData

    private val events = MutableLiveData<Event<Any>>()

    var selectedItem: RelatedStockItemViewData? = null
    var selectedPosition = 0
    var itemCount = 0

    fun trackViewAllClick() {
        val trackingViewData = TrackingViewData()
        val ga5ViewData = Ga5ViewData()
        ga5ViewData.eventName = "click"

        val trackingMap = mapOf(
                "eventcategory" to "editorialdetails",
                "eventlabel" to "relatedstock_viewall",
                "eventaction" to "click"
        )


        ga5ViewData.params = trackingMap

        trackingViewData.ga5 = ga5ViewData

        tracker().track(trackingViewData)
    }

    fun trackEditorialClick(position: Int) {
        val trackingViewData = TrackingViewData()
        val ga5ViewData = Ga5ViewData()
        // The GA5 event name here is "interaction", unlike "click" in trackViewAllClick, while the
        // eventaction parameter stays "click".
        ga5ViewData.eventName = "interaction"

        val trackingMap = mapOf(
                "eventcategory" to "recommendation",
                "eventlabel" to "android-details-page-editorial-${position+1}",
                "eventaction" to "click"
        )

        ga5ViewData.params = trackingMap

        trackingViewData.ga5 = ga5ViewData

        tracker().track(trackingViewData)
    }

}
