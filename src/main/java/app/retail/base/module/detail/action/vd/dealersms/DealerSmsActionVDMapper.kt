/*
 * Wraps DealerSmsActionMapper as a Converter for dealer-SMS action data, building it on a new
 * TrackingViewDataMapper2 unless one is injected.
 */
package app.retail.base.module.detail.action.vd.dealersms

import app.action.mapper.dealersms.DealerSmsActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerSmsActionTypeData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the dealer-SMS action: its view data as DealerSmsActionMapper builds it. */
class DealerSmsActionVDMapper(
    private val mapper: DealerSmsActionMapper = DealerSmsActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, DealerSmsActionTypeData> {

    /**
     * A null from the mapper is replaced by an ActionViewData holding just the action type, so the
     * declared non-null return holds.
     */
    override fun convert(source: DealerSmsActionTypeData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
