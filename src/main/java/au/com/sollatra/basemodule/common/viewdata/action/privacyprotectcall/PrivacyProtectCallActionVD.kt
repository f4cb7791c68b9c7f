/*
 * Carries the data for a call action that keeps the number dialled apart from the number shown,
 * together with a contact name.
 */
package au.com.sollatra.basemodule.common.viewdata.action.privacyprotectcall

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Adds Serializable on top of ActionViewData; each of the three contact fields defaults to null,
 * so either number may be absent.
 */
class PrivacyProtectCallActionVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        val numberForDialling: String? = null,
        val numberForDisplay: String? = null,
        val contactName: String? = null
): ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
