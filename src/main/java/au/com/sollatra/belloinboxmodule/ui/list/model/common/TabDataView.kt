package au.com.sollatra.belloinboxmodule.ui.list.model.common

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * A tab of the conversation list (buying or selling): its key and label, whether it is the selected
 * one, the sections it shows and the tracking sent when it is picked.
 */
abstract class TabDataView {
    abstract var tabKey: String?
    abstract var tabText: String?
    abstract var selected: Boolean?
    abstract var content: List<SectionDataView>?
    abstract var trackingData: TrackingViewData?
}
