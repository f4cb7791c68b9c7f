package au.com.sollatra.basemodule.viewdata.projectretail.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Base of every section the section adapters draw. sectionType picks the view; the layout fields
 * (separator, padding, background) are read by the adapters around the section's own view.
 */
@Instrumented
open class SectionViewData() : Serializable {

    /** A plain section of the given type (e.g. a wrapper holding other sections in sectionList). */
    constructor(sectionType: String?) : this() {
        this.sectionType = sectionType
    }

    open var sectionType: String? = null
    open val isFormSection: Boolean = false
    open val separatorType: String? = null
    open val separatorColour: String? = null
    open val paddingType: String? = null
    open val backgroundColour: String? = null
    open val trackingViewData: TrackingViewData? = null
    open val viewTrackingUrl: String? = null

    /** The ad impressions reported when the section shows. */
    open val impressionTrackings: List<AdSectionViewData>? = null

    /** The compose view data the section is drawn with (the page mappers set it). */
    open var composeComponentVD: ComposeComponentVD? = null

    /** The sections a wrapper section holds (the detail screen's enquiry form). */
    open var sectionList: List<SectionViewData>? = null

    /** The role of a copied section (the sticky tab header); null for an ordinary section. */
    open var sectionVieDataType: SectionViewDataType? = null

    enum class SectionViewDataType { HEADER }
}
