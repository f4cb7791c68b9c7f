package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** The buy-online header: a logo image over a line of text. */
@Instrumented
open class StaticHeaderVD(
    val text: String? = null,
    val image: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "buyOnlineStaticHeader"

    fun imageUrl(): String? = image
}
