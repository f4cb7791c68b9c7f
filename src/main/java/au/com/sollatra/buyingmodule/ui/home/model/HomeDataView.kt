package au.com.sollatra.buyingmodule.ui.home.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The classic home screen as HomeDataViewMapper builds it from the home response: the sections the
 * section adapter draws (null when the response had none, which the screen shows as an error), the
 * unmissable (full-screen ad) section when the response carries one, and the page's tracking,
 * recorded once the home has loaded.
 */
@Instrumented
data class HomeDataView(
    val sections: MutableList<SectionViewData>? = null,
    val unmissableSection: SectionViewData? = null,
    val trackingData: TrackingViewData? = null
) : Serializable
