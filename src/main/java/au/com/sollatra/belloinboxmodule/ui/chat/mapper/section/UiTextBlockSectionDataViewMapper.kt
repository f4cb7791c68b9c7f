package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.TextInboxDataViewMapper

/**
 * Maps a text block section for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class UiTextBlockSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val textInboxDataViewMapper: TextInboxDataViewMapper,
)
