/*
 * Models a links section as SectionViewData with a mutable section type and an optional, mutable
 * list of account items.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.links

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LinksSectionViewData (
        override var sectionType: String? = null,
        var items: List<MyAccountItemViewData>? = null
): SectionViewData()
