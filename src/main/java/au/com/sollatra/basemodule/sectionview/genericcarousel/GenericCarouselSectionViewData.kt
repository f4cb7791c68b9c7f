/*
 * The items are any SectionViewData subtypes, so one row can mix kinds of section, and both fields
 * default to null.
 */
package au.com.sollatra.basemodule.sectionview.genericcarousel

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A title over a horizontal row of sections. */
@Instrumented
open class GenericCarouselSectionViewData(
    val title: String? = null,
    val items: List<SectionViewData>? = null,
) : SectionViewData() {
    /**
     * The type is set in the class body, so every instance starts with it.
     */
    override var sectionType: String? = "genericCarousel"
}
