/*
 * Adapts DealerCallActionMapper to the Converter contract for dealer-call action data; by default
 * its mapper is built on a new TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.dealercall

import app.action.mapper.dealercall.DealerCallActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerCallActionTypeData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the dealer-call action: its view data as DealerCallActionMapper builds it. */
class DealerCallActionVDMapper(
    private val mapper: DealerCallActionMapper = DealerCallActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, DealerCallActionTypeData> {

    /**
     * When the mapper yields null, the result is a bare ActionViewData carrying only the action
     * type, so callers always get a non-null value.
     */
    override fun convert(source: DealerCallActionTypeData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
