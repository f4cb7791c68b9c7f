package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper

/**
 * Maps the attach-file section for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class AttachFileSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val actionDataViewMapper: BaseActionDataViewMapper,
)
