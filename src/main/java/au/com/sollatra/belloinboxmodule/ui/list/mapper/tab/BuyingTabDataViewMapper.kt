package au.com.sollatra.belloinboxmodule.ui.list.mapper.tab

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.BuyingTabDataView

/**
 * Maps the buying tab of the list for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class BuyingTabDataViewMapper(
    private val map: SectionDataViewMapper,
    private val trackingMapper: TrackingViewDataMapper,
) {
    fun map(data: TabData): BuyingTabDataView = BuyingTabDataView(
        tabKey = data.tabKey,
        tabText = data.tabText,
        selected = data.selected,
        content = data.content?.mapNotNull { map.map(it) },
        trackingData = trackingMapper.map(data.trackingData),
    )
}
