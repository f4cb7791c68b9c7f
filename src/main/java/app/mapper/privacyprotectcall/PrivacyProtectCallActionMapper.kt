/*
 * Maps PrivacyProtectCallActionData to PrivacyProtectCallActionVD. Action type, target, click
 * tracking URLs, phone number, message and label are copied unchanged, and only tracking is
 * converted through the injected TrackingViewDataMapper. A null input yields null.
 */
package app.mapper.privacyprotectcall

import app.tracking.copy.TrackingViewDataMapper2 as TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivacyProtectCallActionData
import au.com.sollatra.basemodule.common.viewdata.action.privacyprotectcall.PrivacyProtectCallActionVD
import au.com.sollatra.basemodule.util.DataMapper

class PrivacyProtectCallActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper)
    : DataMapper<PrivacyProtectCallActionVD, PrivacyProtectCallActionData> {

    override fun executeMapping(type: PrivacyProtectCallActionData?): PrivacyProtectCallActionVD? =
        type?.let {
            // The arguments are positional, so their order must match the
            // PrivacyProtectCallActionVD constructor, with the converted tracking third.
            PrivacyProtectCallActionVD(
                it.actionType,
                it.target,
                trackingViewDataMapper.executeMapping(it.tracking),
                it.clickTrackingUrls,
                it.phoneNumber,
                it.message,
                it.label
            )
        }
}
