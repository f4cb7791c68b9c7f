package app.retail.base.module.detail.action.vd.showitemdetails

import app.action.mapper.detail.ShowItemDetailActionMapper
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the show-item-details action: its view data as ShowItemDetailActionMapper builds it. */
class ShowItemDetailsActionVDMapper(
    private val mapper: ShowItemDetailActionMapper = ShowItemDetailActionMapper()
) : Converter<ActionViewData, ShowItemDetailAction> {

    override fun convert(source: ShowItemDetailAction): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
