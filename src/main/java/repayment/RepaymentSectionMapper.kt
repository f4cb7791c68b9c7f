/*
 * Converts repayment section data into view data, copying the text and flag fields directly and
 * delegating tracking, ad sections, style and action to injected mappers. A null input yields
 * null, and the mapped values are gathered into locals before a single constructor call builds the
 * result.
 */
package repayment

import action.ActionViewDataMapper
import app.ads.AdSectionViewDataMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.repayment.RepaymentSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentSectionViewData
import app.tracking.copy.TrackingViewDataMapper2 as TrackingViewDataMapper

class RepaymentSectionMapper(
        private val trackingViewDataMapper: TrackingViewDataMapper,
        private val actionViewDataMapper: ActionViewDataMapper,
        private val repaymentStyleSectionVDMapper: RepaymentStyleMapper,
        private val adSectionVDMapper: AdSectionViewDataMapper) :
        DataMapper<RepaymentSectionViewData, RepaymentSectionData> {

    override fun executeMapping(type: RepaymentSectionData?): RepaymentSectionViewData? {
        return type?.run {
            val title = this.title
            val expanded = this.expanded
            val tracking = trackingViewDataMapper.executeMapping(this.tracking)
            val subTitle = this.subtitle
            val footer = this.footer
            val description = this.description
            val heading = this.heading
            val note = this.note
            // Stays null when the source has no ad-section list, but becomes an empty list when
            // the list exists and every ad maps to null; for example, two ads that both map to
            // null give an empty list.
            var adSections: ArrayList<AdSectionViewData>? = null
            this.adSections?.run {
                adSections = arrayListOf()
                this.forEach {
                    adSectionVDMapper.executeMapping(it)?.let {
                        adSections!!.add(it)
                    }
                }
            }
            val disclaimer = this.disclaimer
            val disclaimerLink = this.disclaimerLink
            val buttonText = this.buttonText
            val buttonUrl = this.buttonUrl
            val legal = this.legal
            // The style mapper is called even for a null style and then returns null.
            val style = repaymentStyleSectionVDMapper.executeMapping(this.style)
            // A null action skips mapping entirely and leaves the action null.
            val action = this.action?.run {
                actionViewDataMapper.executeMapping(this)
            }

            // Arguments are positional, so their order must match the view data constructor's
            // parameter order.
            RepaymentSectionViewData(title, expanded, tracking, subTitle, footer, description, heading, note, adSections, disclaimer, disclaimerLink, buttonText, buttonUrl, legal, style, action)
        }
    }
}
