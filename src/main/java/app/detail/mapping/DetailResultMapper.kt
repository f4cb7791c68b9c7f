/*
 * Converts a detail result from the data layer into view data, handing each nested part to an
 * injected mapper. A null input gives null, and each optional part is mapped only when present, so
 * a missing part stays null and its mapper is never called. The bnca flags and the redirect URL
 * are copied unchanged.
 */
package app.detail.mapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquirybuttons.EnquiryButtonsVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import cta.CtaViewDataMapper
import media.MediaViewDataMapper
import mapping.SectionMapper
import respmapper.EnquiryRespMapper as EnquiryViewDataMapper
import share.ShareViewDataMapper
import save.SaveViewDataMapper
import annotation.AppAnnotationViewDataMapper

class DetailResultMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val sectionViewDataMapper: SectionMapper,
    private val mediaVDMapper: MediaViewDataMapper,
    private val enquiryVDMapper: EnquiryViewDataMapper,
    private val shareVDMapper: ShareViewDataMapper,
    private val saveVDMapper: SaveViewDataMapper,
    private val appAnnotationVDMapper: AppAnnotationViewDataMapper,
    private val ctaVDMapper: CtaViewDataMapper,
    private val actionVDMapper: Converter<ActionViewData, Action>
) : DataMapper<DetailResultVD, DetailResultData> {

    /**
     * allSections drops every section whose type is exactly "bncaEnquiryForm" before mapping, so
     * three sections with one such entry map to two; firstDetailSections and
     * additionalDetailSections are mapped without that filter.
     */
    override fun executeMapping(type: DetailResultData?): DetailResultVD? {
        // Inside the nested lambdas the name it is shadowed, so each inner it is the list element
        // or field value, not the whole result.
        return type?.let {
            // Each enquiry button keeps its title, and its action becomes view data only when it
            // is an Action, otherwise null. legalDisclaimerSection is the only part passed to its
            // mapper without a null check.
            DetailResultVD(
                id = it.id,
                firstDetailSections = it.firstDetailSections?.map { sectionViewDataMapper.executeMapping(it) },
                additionalDetailSections = it.additionalDetailSections?.map { sectionViewDataMapper.executeMapping(it) },
                allSections = it.allSections?.filter { it.type != "bncaEnquiryForm" }
                    ?.map { sectionViewDataMapper.executeMapping(it) },
                mediaVD = it.media?.let { mediaVDMapper.executeMapping(it) },
                enquiryVD = it.enquiry?.let { enquiryVDMapper.executeMapping(it) },
                shareVD = it.share?.let { shareVDMapper.executeMapping(it) },
                saveVD = it.save?.let { saveVDMapper.executeMapping(it) },
                trackingViewData = it.tracking?.let { trackingDataViewMapper.executeMapping(it) },
                appAnnotationVD = it.appAnnotation?.let { appAnnotationVDMapper.executeMapping(it) },
                bncaAuth = it.bncaAuth,
                bncaEnquiry = it.bncaEnquiry,
                bncaSuccess = it.bncaSuccess,
                redirectUrl = it.redirectUrl,
                enquiryCtaVD = it.enquiryCta?.let { ctaVDMapper.executeMapping(it) },
                enquiryButtons = it.enquiryButtons?.let { bar ->
                    EnquiryButtonsVD(bar.buttons?.map { ButtonViewData(title = it.title, actionViewData = (it.action as? Action)?.let(actionVDMapper::convert)) }, bar.isPrivateSeller)
                },
                legalDisclaimerSection = sectionViewDataMapper.executeMapping(it.legalDisclaimerSection)
            )
        }
    }

}
