/*
 * Describes the buying tab of the inbox list, with key, label, selection flag, sections and
 * tracking data, each mutable and null by default.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.tab

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView

/**
 * As a data class, its equality, hashCode and copy cover all five properties.
 */
data class BuyingTabDataView(
    override var tabKey: String? = null,
    override var tabText: String? = null,
    override var selected: Boolean? = null,
    override var content: List<SectionDataView>? = null,
    override var trackingData: TrackingViewData? = null
) : TabDataView()
