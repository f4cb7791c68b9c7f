/*
 * Describes an action that opens a popup with a title and body text.
 */
package au.com.sollatra.basemodule.common.viewdata.action.popuptext

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * The shared action fields are passed straight to ActionViewData, and every argument defaults to
 * null, so callers may omit any of them.
 */
class PopupTextActionVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        val title: String? = null,
        val content: String? = null) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
