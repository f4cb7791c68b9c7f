package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps a form's submit action for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class SubmitActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
)
