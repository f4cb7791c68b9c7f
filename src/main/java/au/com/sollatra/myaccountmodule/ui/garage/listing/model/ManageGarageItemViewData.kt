/*
 * Holds one managed garage entry's text, icon url, icon and section styling ids, section type and
 * an optional list of ValueViewData.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ManageGarageItemViewData(
        var complexTextSectionViewData: List<ValueViewData>?,
        var iconUrl: String?,
        var iconStylingId: String?,
        var sectionType: String?,
        var stylingId: String?,
        var text: String?
) : Serializable
