/*
 * Carries the number, message, logo and call-log URL for a WhatsApp share action.
 */
package au.com.sollatra.basemodule.common.viewdata.action.whatsapp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * No parameter has a default, so each must be passed; url is stored as the base imageUrl, and
 * target and click tracking URLs keep the base defaults.
 */
class WhatsAppShareActionVD(
    actionType: String?,
    trackingViewData: TrackingViewData?,
    val number: String?,
    url: String?,
    val logoUrl: String?,
    val messageContent: String?,
    val callLogUrl: String?,
) : ActionViewData(actionType = actionType, trackingViewData = trackingViewData, imageUrl = url), Serializable
