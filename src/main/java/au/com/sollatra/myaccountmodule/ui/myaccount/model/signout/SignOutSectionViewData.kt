/*
 * Models the sign-out section as SectionViewData carrying one optional link item.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.signout

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a plain class, equality is by identity, and sectionType stays mutable.
 */
@Instrumented
class SignOutSectionViewData (
        override var sectionType: String? = null,
        val linkText: MyAccountItemViewData? = null
): SectionViewData()
