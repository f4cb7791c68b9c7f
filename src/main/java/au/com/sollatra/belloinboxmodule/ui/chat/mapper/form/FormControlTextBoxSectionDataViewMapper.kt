package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps a form's text box for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class FormControlTextBoxSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
)
