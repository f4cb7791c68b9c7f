package app.retail.base.module.detail.action.vd.showlisting

import app.action.mapper.listing.ShowListingActionMapper
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowListingAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the show-listing action: its view data as ShowListingActionMapper builds it. */
class ShowListingActionVDMapper(
    private val mapper: ShowListingActionMapper = ShowListingActionMapper()
) : Converter<ActionViewData, ShowListingAction> {

    override fun convert(source: ShowListingAction): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
