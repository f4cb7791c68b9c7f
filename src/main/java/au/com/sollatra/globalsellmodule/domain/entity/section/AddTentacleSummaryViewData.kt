package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A part of an ad being created (its photos, details, price...) on the summary page: its status and score, and the link that opens the form that fills it in (action).
 */
@Instrumented
open class AddTentacleSummaryViewData(
    override var sectionType: String? = null,
    val action: GlobalSellActionViewData? = null,
    val linkText: String? = null,
    val title: String? = null,
    var status: String? = null,
    val subtitles: List<String>? = null,
    val heading: SectionViewData? = null,
    val score: Double? = null,
    val alert: SectionViewData? = null,
    val items: List<SectionViewData>? = null
) : SectionViewData()
