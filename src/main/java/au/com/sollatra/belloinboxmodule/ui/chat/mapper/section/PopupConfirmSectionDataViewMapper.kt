package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper

/**
 * Maps a popup's confirm section for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class PopupConfirmSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val uiTextBlockSectionDataViewMapper: UiTextBlockSectionDataViewMapper,
    private val buttonDataViewMapper: FormControlButtonDataViewMapper,
)
