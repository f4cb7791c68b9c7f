/*
 * Models the profile section as SectionViewData with an image URL, a title and a link item, and
 * keeps the logo URL and action private.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.profile

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only sectionType and imageUrl can be reassigned, and as a plain class rather than a data class,
 * two instances are equal only if they are the same object.
 */
@Instrumented
class ProfileSectionViewData(
        override var sectionType: String? = null,
        var imageUrl: String? = null,
        private val logoUrl: String? = null,
        val title: String? = null,
        val linkText: MyAccountItemViewData? = null,
        private val action: ActionViewData? = null
): SectionViewData()
