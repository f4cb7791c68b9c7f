package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An alert on a sell-flow page: title, icon (textIcon), subtitle, a link, and its background colour.
 */
@Instrumented
open class AlertTextViewData(
    val title: String? = null,
    val textIcon: SectionViewData? = null,
    val subtitle: String? = null,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val backgroundColor: String? = null
) : SectionViewData()
