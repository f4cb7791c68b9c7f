/*
 * Combines two SectionViewData values, a subtitle string, one InfoViewData and a nullable list of
 * them in a mutable, serializable holder.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class FaqInfoViewData(
    var title: SectionViewData?,
    var faq: SectionViewData?,
    var subTitle: String?,
    var phone: InfoViewData?,
    var openHours: List<InfoViewData>?
) : Serializable
