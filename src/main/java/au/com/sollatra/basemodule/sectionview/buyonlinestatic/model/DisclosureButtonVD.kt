package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A disclosure row: a title with an icon and a colour, that opens its action when tapped. */
@Instrumented
open class DisclosureButtonVD(
    override var sectionType: String? = null,
    val title: String? = null,
    val iconName: String? = null,
    val colorHex: String? = null,
    val actionViewData: ActionViewData? = null
) : SectionViewData()
