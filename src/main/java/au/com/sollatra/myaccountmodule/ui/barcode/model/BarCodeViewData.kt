/*
 * Holds the content of the barcode page: a title visible only inside this class and a nullable
 * list of sections. pageType and tracking are passed directly to PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BarCodeViewData(
    private val title: String? = null,
    val sections: List<SectionViewData>? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null
) : PageViewData(pageType, tracking)
