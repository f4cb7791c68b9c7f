package app.retail.base.module.detail.action.vd.whatsappshare

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import share.whatsapp.WhatsAppShareActionMapper

/** The detail screen's converter of the WhatsApp enquiry action: its view data as WhatsAppShareActionMapper builds it. */
class WhatsAppShareActionVDMapper(
    private val mapper: WhatsAppShareActionMapper = WhatsAppShareActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, WhatsAppShareActionData> {

    override fun convert(source: WhatsAppShareActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
