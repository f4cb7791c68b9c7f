/*
 * Converts WhatsApp share action data into its view data, sending the nested tracking data through
 * the injected tracking mapper and copying the other fields unchanged.
 */
package share.whatsapp

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.common.viewdata.action.whatsapp.WhatsAppShareActionVD
import au.com.sollatra.basemodule.util.DataMapper
import app.tracking.copy.TrackingViewDataMapper2 as TrackingViewDataMapper

class WhatsAppShareActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper) : DataMapper<WhatsAppShareActionVD, WhatsAppShareActionData> {

    override fun executeMapping(type: WhatsAppShareActionData?): WhatsAppShareActionVD? {
        // A null input gives null, and the tracking mapper is not called.
        return if (type == null) {
            null
        } else {
            // The arguments are positional, so their order must follow the view data constructor's
            // parameter order.
            WhatsAppShareActionVD(
                type.actionType,
                trackingViewDataMapper.executeMapping(type.tracking),
                type.title,
                type.url,
                type.message,
                type.subject,
                type.buttonText
            )
        }
    }
}
