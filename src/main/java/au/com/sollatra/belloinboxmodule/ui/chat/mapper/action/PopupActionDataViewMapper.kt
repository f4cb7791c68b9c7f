package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.action.PopupActionData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Maps an action that opens a popup for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its sections go through the section mapper, taken once first used (that mapper's actions come back here).
 */
class PopupActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
) : KoinComponent {
    private val sectionDataViewMapper: SectionDataViewMapper by inject()

    fun map(data: BaseActionData): PopupActionDataView = PopupActionDataView(
        actionType = data.actionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        target = data.target,
        content = (data as? PopupActionData)?.content?.mapNotNull { sectionDataViewMapper.map(it) },
    )
}
