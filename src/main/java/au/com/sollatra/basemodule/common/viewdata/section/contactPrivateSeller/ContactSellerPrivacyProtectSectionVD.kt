package au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The contact-seller section of a listing whose seller's number is privacy protected: title, description, the
 * footer (HTML, its links made clickable) and the protected number the call goes to. It travels to the
 * contact dialog in a Bundle ("arg_section_data").
 */
@Instrumented
open class ContactSellerPrivacyProtectSectionVD(
    override var sectionType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val footerHtml: String? = null,
    val phoneNumber: String? = null,
) : SectionViewData(), Serializable
