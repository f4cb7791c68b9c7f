/*
 * Converts a thank-you section response into its view data, copying most fields unchanged and
 * delegating tracking and ad sections to their own mappers. A null response maps to null.
 */
package app.thankyou

import app.ads.AdSectionViewDataMapper
import app.tracking.copy.TrackingViewDataMapper2 as TrackingViewDataMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankYouSectionData
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD

class ThankYouSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val adSectionVDMapper: AdSectionViewDataMapper
) : DataMapper<ThankYouSectionVD?, ThankYouSectionData?> {

    override fun executeMapping(type: ThankYouSectionData?): ThankYouSectionVD? {
        return type?.run {
            val title = this.title
            val visibility = this.visibility
            val subTitle = this.subTitle
            val tracking = trackingViewDataMapper.executeMapping(getTracking())
            // Ad sections that the mapper turns into null are dropped, while a null list stays
            // null.
            val adSection = adSections?.mapNotNull {
                adSectionVDMapper.executeMapping(it)
            }
            val productHeader = this.productHeader
            val footerText = this.footerText
            val footerMessage = this.footerMessage
            val okButton = this.okButton
            val link = this.link
            val linkText = this.linkText
            val linkLiveDealImageUrl = this.linkLiveDealImageUrl
            // Arguments are positional, so their order must follow the ThankYouSectionVD
            // constructor, where subTitle comes after okButton rather than after title.
            ThankYouSectionVD(
                title,
                visibility,
                tracking,
                productHeader,
                footerText,
                footerMessage,
                okButton,
                subTitle,
                adSection,
                link,
                linkText,
                linkLiveDealImageUrl
            )
        }
    }
}
