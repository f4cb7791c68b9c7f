package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The buy-online steps carousel: a title over a row of step cards. */
@Instrumented
open class CarouselViewData(
    val title: String? = null,
    val items: List<StepsCarouselItemViewData>? = null,
) : SectionViewData() {
    override var sectionType: String? = "staticCarousel"
}

/** One step card of CarouselViewData: an image, a title and a description. */
@Instrumented
open class StepsCarouselItemViewData(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
) : Serializable
