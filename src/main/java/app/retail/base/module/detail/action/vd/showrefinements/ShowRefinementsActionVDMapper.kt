/*
 * Maps show-refinements action data onto ShowRefinementsActionVD, using an injectable
 * TrackingViewDataMapper2 for its tracking.
 */
package app.retail.base.module.detail.action.vd.showrefinements

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowRefinementsAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD

/** The detail screen's converter of the show-refinements action to its view data. */
class ShowRefinementsActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, ShowRefinementsAction> {

    /**
     * The silo and predicate are copied alongside the common action fields, so the view data keeps
     * the search scope the action names; only the tracking is converted.
     */
    override fun convert(source: ShowRefinementsAction): ActionViewData =
        ShowRefinementsActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls, source.silo, source.predicate)
}
