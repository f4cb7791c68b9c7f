package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps a form's text box for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class FormControlTextBoxSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
)
