package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** The buy-online features list: a title, one row per feature and an icon under the list. */
@Instrumented
open class FeaturesViewData(
    val title: String? = null,
    val features: List<String>? = null,
    val footerIcon: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "buyOnlineStaticFeatures"

    fun footerIconUrl(): String? = footerIcon
}
