/*
 * Converts save-item action data into SaveItemActionVD field for field, converting the tracking
 * with an injectable TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.saveitem

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SaveItemAction
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveitem.SaveItemActionVD

/** The detail screen's converter of the save-item action to its view data. */
class SaveItemActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, SaveItemAction> {

    /**
     * The action type, target and click-tracking URLs pass through unchanged; the tracking is the
     * one field mapped. This converter has no fallback branch.
     */
    override fun convert(source: SaveItemAction): ActionViewData =
        SaveItemActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls)
}
