package au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.reportad

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * Reports an ad by e-mail: the dialog lists the options by label; the chosen one gives the mail's
 * subject and recipient, and body is the mail's text (HTML).
 */
class ReportAdDataVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val title: String? = null,
    val body: String? = null,
    val options: List<ReportAdOptionVD?>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)

/** One way to report an ad: its label, and the subject and address of the mail it sends. */
data class ReportAdOptionVD(
    val label: String? = null,
    val subject: String? = null,
    val email: String? = null
) : Serializable
