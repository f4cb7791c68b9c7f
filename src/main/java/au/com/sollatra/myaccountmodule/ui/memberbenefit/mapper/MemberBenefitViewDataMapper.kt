/*
 * Turns the benefits page response into the page's title, its list rows and its mapped tracking,
 * keeping the response's section order. Loose benefits collect in a buffer, which is flushed into
 * an untitled group before each titled group and once more at the end.
 */
package au.com.sollatra.myaccountmodule.ui.memberbenefit.mapper

import app.core.modules.myaccount.data.api.model.response.section.benefit.BenefitGroupSection
import app.core.modules.myaccount.data.api.model.response.section.benefit.BenefitSection
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.BenefitGroupSectionViewData
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.MemberBenefitViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import page.PageResponse

/**
 * Maps the member benefits page (account/api/{v}/benefits) to its rows: each benefit group as
 * one row, and benefits that stand alone gathered, in order, into untitled groups between them.
 * Sections of other types are left out.
 */
class MemberBenefitViewDataMapper(
    private val actionMapper: DataMapper<ActionViewData, BaseActionData>,
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>,
) : DataMapper<MemberBenefitViewData, PageResponse> {

    /**
     * A null response maps to null.
     */
    override fun executeMapping(type: PageResponse?): MemberBenefitViewData? = type?.let { page ->
        val rows = mutableListOf<SectionViewData?>()
        val loose = mutableListOf<BenefitItemSectionViewData>()
        // Flushes the buffer as one untitled group. Nothing is added when it is empty, so two
        // titled groups in a row get no empty row between them.
        fun closeLoose() {
            // toList copies the buffer. Without the copy, the clear on the next line would also
            // empty the row just added.
            if (loose.isNotEmpty()) rows.add(BenefitGroupSectionViewData(items = loose.toList()))
            loose.clear()
        }
        // For sections [benefit A, benefit B, group "Partners" of [C], benefit D, an ad], the rows
        // are an untitled group [A, B], then "Partners" [C], then an untitled group [D]. The ad is
        // dropped.
        page.sections.orEmpty().forEach { section ->
            when (section) {
                is BenefitSection -> loose.add(mapBenefit(section))
                is BenefitGroupSection -> {
                    closeLoose()
                    // A group whose benefits are null still becomes a row, with an empty item
                    // list.
                    rows.add(BenefitGroupSectionViewData(section.title, section.benefits.orEmpty().map(::mapBenefit)))
                }
                else -> Unit
            }
        }
        // Flushes the benefits that follow the last titled group, or all of them when the page has
        // no titled group.
        closeLoose()
        MemberBenefitViewData(page.pageTitle, rows, trackingMapper.executeMapping(page.tracking))
    }

    private fun mapBenefit(benefit: BenefitSection) = BenefitItemSectionViewData(
        title = benefit.title,
        text = benefit.text,
        imageUrl = benefit.imageUrl,
        action = actionMapper.executeMapping(benefit.action),
    )
}
