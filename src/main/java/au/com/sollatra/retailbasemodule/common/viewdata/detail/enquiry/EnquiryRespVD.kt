package au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A sent enquiry's answer as the screens show it: its texts, its status (a "ProximityCheck" code asks
 * the member to confirm the distance, see ProximityCheckSectionVD in sections) and the thank-you page's url.
 */
@Instrumented
open class EnquiryRespVD(
    val title: String? = null,
    val message: String? = null,
    val status: StatusVD? = null,
    val sections: List<SectionViewData>? = null,
    val thankyouUrl: String? = null
) : Serializable {

    data class StatusVD(val code: String? = null, val message: String? = null) : Serializable
}
