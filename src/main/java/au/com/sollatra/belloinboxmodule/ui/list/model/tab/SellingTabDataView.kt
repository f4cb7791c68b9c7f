/*
 * Describes the selling tab with the same five mutable, nullable tab properties as the buying tab.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.tab

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView

/**
 * Unlike the buying tab, it is a plain class, so no copy or component functions are generated.
 */
class SellingTabDataView(
    override var tabKey: String? = null,
    override var tabText: String? = null,
    override var selected: Boolean? = null,
    override var content: List<SectionDataView>? = null,
    override var trackingData: TrackingViewData? = null
) : TabDataView()
