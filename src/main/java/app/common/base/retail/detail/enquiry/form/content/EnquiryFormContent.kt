package app.common.base.retail.detail.enquiry.form.content

import app.common.base.retail.detail.enquiry.field.EnquiryField
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// EnquiryFormViewComponent uses it.
/** The enquiry form as the listing detail shows it (its contact-seller section "enquiryForm"): its screen name for tracking, its rows, the member's name above them, its disclaimer. */
class EnquiryFormContent(
    val screenName: String? = null,
    var fields: MutableList<EnquiryField?>? = null,
    val userName: String? = null,
    val disclaimer: FormSectionVD? = null
) : SectionViewData(), Serializable
