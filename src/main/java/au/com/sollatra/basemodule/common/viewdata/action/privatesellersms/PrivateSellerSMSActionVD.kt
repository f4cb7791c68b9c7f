/*
 * Holds the prefilled message text for an SMS action aimed at a private seller, alongside the
 * shared action fields.
 */
package au.com.sollatra.basemodule.common.viewdata.action.privatesellersms

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Also Serializable; messageContent stays null when no text is supplied, and the other arguments
 * pass to ActionViewData unchanged.
 */
class PrivateSellerSMSActionVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        val messageContent: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
