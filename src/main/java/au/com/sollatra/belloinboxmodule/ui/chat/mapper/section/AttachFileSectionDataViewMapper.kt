package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.AttachFileSectionData
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView

/**
 * Maps the attach-file section for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the chat reads the upload address and the send action from its actions.
 */
class AttachFileSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val actionDataViewMapper: BaseActionDataViewMapper,
) {
    fun map(data: AttachFileSectionData): AttachFileSectionDataView = AttachFileSectionDataView(
        sectionType = data.sectionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        header = data.header,
        submit = data.submit?.mapNotNull { actionDataViewMapper.map(it) },
    )
}
