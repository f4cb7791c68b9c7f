/*
 * Converts one ApiSectionData into a SectionViewData. It switches on the section's type string,
 * casts the section to its concrete data class and passes it to the mapper injected for that type.
 * All mappers arrive through the constructor and are held in final fields. Some types share a
 * mapper: the two ad types, the two private seller contact types and the two dealer cell types,
 * which convert tells apart by tagging the result. An unlisted type yields a generic
 * SectionViewData built from the common section fields, while a null or empty type yields a
 * placeholder with the visible flag off. Nested tabbed sections reenter convert through the tabbed
 * list mapper.
 */
package app.listing.sections.mapper;

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData;
import au.com.sollatra.basemodule.domain.model.section.ads.banner.AdSectionData;
import au.com.sollatra.basemodule.domain.model.section.hero.media.content.types.HeroSectionData;
import au.com.sollatra.basemodule.domain.model.section.hero.media.content.types.SingleImageSectionData;
import au.com.sollatra.basemodule.domain.model.section.hero.media.content.types.SingleVideoSectionData;
import au.com.sollatra.basemodule.domain.model.section.hero.media.content.types.YouTubeSectionData;
import au.com.sollatra.basemodule.presentation.section.model.SectionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItemMapper;
import au.com.sollatra.basemodule.tracking.view.TrackingDataMapper;
import au.com.sollatra.basemodule.util.Converter;

import app.content.author.mapper.EditorialAuthorSectionViewDataMapper;
import app.content.bulleted.mapper.BulletedListSectionViewDataMapper;
import app.content.certified.mapper.CertifiedPreOwnedSectionViewDataMapper;
import app.content.commentslink.mapper.EditorialCommentsSectionViewDataMapper;
import app.content.consider.mapper.AlsoConsiderSectionViewDataMapper;
import app.content.customad.mapper.CustomRenderingAdMapper;
import app.content.disclaimer.mapper.DisclaimerViewDataMapper;
import app.content.editorialheader.mapper.EditorialHeaderViewDataMapper;
import app.content.heading.mapper.EditorialContentHeadingViewDataMapper;
import app.content.hero.mapper.HeroViewDataMapper;
import app.content.home.mapper.HomeHeaderViewDataMapper;
import app.content.html.mapper.EditorialHtmlSectionViewDataMapper;
import app.content.inhouse.mapper.InHouseAdsSectionViewDataMapper;
import app.content.linkinfo.mapper.LinkAndIconInfoSectionMapper;
import app.content.quote.mapper.EditorialQuoteSectionViewDataMapper;
import app.listing.tracking.TrackingViewDataMapper;
import app.content.relatededitorial.mapper.RelatedEditorialSectionViewDataMapper;
import app.content.stock.mapper.SingleStockItemSectionViewDataMapper;
import app.content.subheading.mapper.EditorialSubheadingSectionViewDataMapper;
import app.tracking.mapper.TrackingItemMapper;
import app.content.tablist.mapper.TabListSectionViewDataMapper;
import app.content.thankyou.mapper.ThankYouSectionViewDataMapper;

import app.data.remote.model.common.customad.CustomRenderingAdSectionData;
import app.data.remote.model.common.editorial.RelatedEditorialSectionData;
import app.data.remote.model.common.extras.proximity.ProximityCheckSectionData;
import app.data.remote.model.common.extras.repayment.RepaymentSectionData;
import app.data.remote.model.common.extras.reviews.SellerReviewsSectionData;
import app.data.remote.model.common.inhouse.InHouseAdsSectionData;
import app.data.remote.model.common.nativead.NativeStyleAdSectionData;
import app.data.remote.model.common.related.RelatedStockSectionData;
import app.data.remote.model.contact.response.section.EnquiryFormSectionData;
import app.data.remote.model.contact.response.section.callback.ContactSellerRequestCallbackSectionData;
import app.data.remote.model.contact.response.section.dealer.ContactSellerDealerSectionData;
import app.data.remote.model.detail.response.section.badges.SellerBadgesSectionData;
import app.data.remote.model.detail.response.section.certified.CertifiedPreOwnedSectionData;
import app.data.remote.model.detail.response.section.dealer.DealerCellSectionData;
import app.data.remote.model.detail.response.section.editorial.AuthorSectionData;
import app.data.remote.model.detail.response.section.editorial.BulletedListSectionData;
import app.data.remote.model.detail.response.section.editorial.CommentsLinkSectionData;
import app.data.remote.model.detail.response.section.editorial.ContentHeadingSectionData;
import app.data.remote.model.detail.response.section.editorial.DisclaimersSectionData;
import app.data.remote.model.detail.response.section.editorial.EditorialHeaderSectionData;
import app.data.remote.model.detail.response.section.editorial.EditorialSubHeadingSectionData;
import app.data.remote.model.detail.response.section.editorial.EditorialSummarySectionData;
import app.data.remote.model.detail.response.section.editorial.HtmlSectionData;
import app.data.remote.model.detail.response.section.editorial.QuoteSectionData;
import app.data.remote.model.detail.response.section.editorial.RatingSectionData;
import app.data.remote.model.detail.response.section.editorial.alsoconsider.AlsoConsiderSectionData;
import app.data.remote.model.detail.response.section.header.HeaderSectionData;
import app.data.remote.model.detail.response.section.stock.SellerLocationInfoSectionData;
import app.data.remote.model.detail.response.section.stock.TabbedSectionListData;
import app.data.remote.model.detail.response.section.stock.items.BasicInfoIconTextListSectionData;
import app.data.remote.model.detail.response.section.stock.items.CommentsSectionData;
import app.data.remote.model.detail.response.section.stock.items.ExternalDriverSectionData;
import app.data.remote.model.detail.response.section.stock.items.LabelValueListSectionData;
import app.data.remote.model.detail.response.section.stock.items.RedbookReportLinkSectionData;
import app.data.remote.model.detail.response.section.stock.items.RepaymentV2SectionData;
import app.data.remote.model.detail.response.section.stock.items.ReportAdNativeSectionData;
import app.data.remote.model.detail.response.section.stock.items.ReportAdSectionData;
import app.data.remote.model.detail.response.section.stock.items.SellerInfoSectionData;
import app.data.remote.model.detail.response.section.stock.items.SpecialOfferListSectionData;
import app.data.remote.model.detail.response.section.stock.items.SpecsSectionData;
import app.data.remote.model.home.response.section.header.HomeHeaderSectionData;
import app.data.remote.model.home.response.section.links.LinkAndIconInfoSectionData;
import app.data.remote.model.home.response.section.stock.SingleStockItemSectionData;
import app.data.remote.model.home.response.section.tabs.TabListSectionData;
import app.data.remote.model.thankyou.response.section.ThankYouSectionData;

import app.listing.sections.dealer.cell.DealerCellSectionMapper;
import app.listing.sections.dealer.cell.DealerCellSectionViewData;
import app.listing.sections.dealer.cell.DealerCellType;
import app.listing.sections.details.TabbedListSectionViewDataMapper;
import app.listing.sections.details.items.basicinfo.BasicInfoIconTextListSectionViewDataMapper;
import app.listing.sections.details.items.comments.CommentsSectionViewDataMapper;
import app.listing.sections.details.items.labelvalue.LabelValueListSectionViewDataMapper;
import app.listing.sections.details.items.location.SellerLocationInfoSectionViewDataMapper;
import app.listing.sections.details.items.offers.SpecialOfferListSectionViewDataMapper;
import app.listing.sections.details.items.redbook.RedbookReportLinkSectionViewDataMapper;
import app.listing.sections.details.items.reportad.ReportAdSectionViewDataMapper;
import app.listing.sections.details.items.reportadnative.ReportAdNativeSectionViewDataMapper;
import app.listing.sections.details.items.seller.SellerInfoSectionViewDataMapper;
import app.listing.sections.details.items.specs.SpecsViewDataMapper;
import app.listing.sections.driver.ExternalDriverSectionViewDataMapper;
import app.listing.sections.mapper.badges.SellerBadgesSectionViewDataMapper;
import app.listing.sections.mapper.callback.ContactSellerRequestCallbackSectionViewDataMapper;
import app.listing.sections.mapper.dealercontact.ContactSellerDealerSectionViewDataMapper;
import app.listing.sections.mapper.enquiry.FormFieldMapper;
import app.listing.sections.mapper.header.HeaderSectionViewDataMapper;
import app.listing.sections.mapper.nativead.NativeStyleAdSectionViewDataMapper;
import app.listing.sections.mapper.privateseller.ContactPrivateSellerSectionViewDataMapper;
import app.listing.sections.mapper.proximity.ProximityCheckSectionMapper;
import app.listing.sections.mapper.repayment.RepaymentSectionViewDataMapper;
import app.listing.sections.mapper.repaymentv2.RepaymentV2SectionViewDataMapper;
import app.listing.sections.mapper.reviews.SellerReviewsSectionViewDataMapper;
import app.listing.sections.related.RelatedStockViewDataMapper;

import org.jetbrains.annotations.NotNull;

/**
 * Maps ApiSectionData to SectionViewData by delegating to the mapper
 * registered for the section type.
 */
public final class SectionItemMapper implements Converter<SectionViewData, ApiSectionData> {



    /**
     * Each field below is read only inside convert, and which type string reaches which field is
     * decided solely by the switch there; a mapper with no case pointing at it is never called by
     * this class.
     */
    private final HomeHeaderViewDataMapper homeHeaderViewDataMapper;
    private final SingleStockItemSectionViewDataMapper singleStockItemSectionVDMapper;
    private final TabListSectionViewDataMapper tabListSectionVDMapper;
    private final EditorialHtmlSectionViewDataMapper editorialHtmlSectionVDMapper;
    private final EditorialAuthorSectionViewDataMapper editorialAuthorSectionVDMapper;
    private final EditorialHeaderViewDataMapper editorialHeaderVDMapper;
    private final EditorialContentHeadingViewDataMapper editorialContentHeadingVDMapper;
    private final EditorialSubheadingSectionViewDataMapper editorialSubheadingSectionVDMapper;
    /**
     * Receives sections of type "rating", which convert casts to RatingSectionData before the
     * call.
     */
    private final TrackingViewDataMapper ratingSectionVDMapper;
    private final BulletedListSectionViewDataMapper bulletedListSectionVDMapper;
    /**
     * Receives sections of type "editorialSummary", cast to EditorialSummarySectionData.
     */
    private final TrackingItemMapper eSummarySectionVDMapper;
    private final AlsoConsiderSectionViewDataMapper alsoConsiderSectionVDMapper;
    private final EditorialCommentsSectionViewDataMapper eCommentsSectionVDMapper;
    private final EditorialQuoteSectionViewDataMapper eQuoteSectionVDMapper;
    /**
     * Serves four types: "hero" through its own map, and "singleImage", "singleVideo" and
     * "youTube" through the image, video and YouTube mappers returned by getMediaMappers.
     */
    private final HeroViewDataMapper heroVDMapper;
    /**
     * Used only by the generic fallback at the end of convert, to turn the section's tracking data
     * into the tracking slot of the generic SectionViewData; no switch case calls it, and the
     * placeholder path skips it.
     */
    private final TrackingDataMapper trackingDataViewMapper;
    /**
     * Shared by "ad" and "doubleClickAd". Both cast to AdSectionData, so the two types produce
     * view data from the same code, and any change here affects both.
     */
    private final ListingItemMapper adSectionVDMapper;
    private final RelatedEditorialSectionViewDataMapper relatedEditorialSectionVDMapper;
    private final HeaderSectionViewDataMapper headerSectionVDMapper;
    private final RepaymentSectionViewDataMapper repaymentSectionVDMapper;
    private final RepaymentV2SectionViewDataMapper repaymentV2SectionVDMapper;
    /**
     * Receives this SectionItemMapper through setSectionMapper on every "tabbedSectionList" call,
     * before it maps, so it can convert the sections nested inside a tabbed list.
     */
    private final TabbedListSectionViewDataMapper tabbedListSectionVDMapper;
    private final InHouseAdsSectionViewDataMapper inHouseAdsSectionVDMapper;
    private final DisclaimerViewDataMapper disclaimerVDMapper;
    /**
     * Shared by "dealerCellQuote" and "dealerCellEnquire". It is called the same way for both, so
     * convert stamps the cell type on its result afterward to tell them apart.
     */
    private final DealerCellSectionMapper dealerCellSectionMapper;
    private final ProximityCheckSectionMapper proximityCheckSectionMapper;
    private final BasicInfoIconTextListSectionViewDataMapper basicInfoIconTextListSectionVDMapper;
    private final SpecsViewDataMapper specsVDMapper;
    private final CommentsSectionViewDataMapper commentsSectionVDMapper;
    private final LabelValueListSectionViewDataMapper labelValueListSectionVDMapper;

    private final RedbookReportLinkSectionViewDataMapper redbookReportLinkSectionVDMapper;
    private final ReportAdSectionViewDataMapper reportAdSectionVDMapper;
    private final SellerLocationInfoSectionViewDataMapper sellerLocationInfoTypeSectionVDMapper;
    private final SpecialOfferListSectionViewDataMapper specialOfferListSectionVDMapper;
    private final RelatedStockViewDataMapper relatedStockVDMapper;
    private final ExternalDriverSectionViewDataMapper externalDriverSectionVDMapper;
    private final ContactSellerDealerSectionViewDataMapper contactSellerDealerSectionVDMapper;
    private final ContactSellerRequestCallbackSectionViewDataMapper contactSellerRequestCallbackSectionVDMapper;
    private final SellerInfoSectionViewDataMapper sellerInfoSectionViewDataMapper;
    private final ThankYouSectionViewDataMapper thankYouSectionVDMapper;
    private final CertifiedPreOwnedSectionViewDataMapper certifiedPreOwnedSectionVDMapper;
    private final SellerBadgesSectionViewDataMapper sellerBadgesSectionVDMapper;
    private final NativeStyleAdSectionViewDataMapper nativeStyleAdSectionVDMapper;
    private final SellerReviewsSectionViewDataMapper sellerReviewsSectionVDMapper;
    private final LinkAndIconInfoSectionMapper linkAndIconInfoSectionMapper;
    /**
     * Receives sections of type "reportAdNative", cast to ReportAdNativeSectionData; these are
     * kept apart from the plain "reportAd" mapper above.
     */
    private final ReportAdNativeSectionViewDataMapper reportAdNativeSectionVDMapper;
    private final FormFieldMapper enquiryFormMapper;
    /**
     * Serves both "contactSellerPrivacyProtect" and "contactSellerPrivate". It is the only mapper
     * given the section uncast, as plain ApiSectionData, so any difference between the two types
     * must come from the data it reads.
     */
    private final ContactPrivateSellerSectionViewDataMapper contactPrivateSellerSectionVDMapper;
    private final CustomRenderingAdMapper customRenderingAdMapper;

    /**
     * Only stores each injected mapper in its matching final field. No mapper is called here, so
     * the first call into any of them happens in convert when a section of its type arrives.
     */
    public SectionItemMapper(

            @NotNull HomeHeaderViewDataMapper homeHeaderViewDataMapper,
            @NotNull SingleStockItemSectionViewDataMapper singleStockItemSectionVDMapper,
            @NotNull TabListSectionViewDataMapper tabListSectionVDMapper,
            @NotNull EditorialHtmlSectionViewDataMapper editorialHtmlSectionVDMapper,
            @NotNull EditorialAuthorSectionViewDataMapper editorialAuthorSectionVDMapper,
            @NotNull EditorialHeaderViewDataMapper editorialHeaderVDMapper,
            @NotNull EditorialContentHeadingViewDataMapper editorialContentHeadingVDMapper,
            @NotNull EditorialSubheadingSectionViewDataMapper editorialSubheadingSectionVDMapper,
            @NotNull TrackingViewDataMapper ratingSectionVDMapper,
            @NotNull BulletedListSectionViewDataMapper bulletedListSectionVDMapper,
            @NotNull TrackingItemMapper eSummarySectionVDMapper,
            @NotNull AlsoConsiderSectionViewDataMapper alsoConsiderSectionVDMapper,
            @NotNull EditorialCommentsSectionViewDataMapper eCommentsSectionVDMapper,
            @NotNull EditorialQuoteSectionViewDataMapper eQuoteSectionVDMapper,
            @NotNull HeroViewDataMapper heroVDMapper,
            @NotNull TrackingDataMapper trackingDataViewMapper,
            @NotNull ListingItemMapper adSectionVDMapper,
            @NotNull RelatedEditorialSectionViewDataMapper relatedEditorialSectionVDMapper,
            @NotNull HeaderSectionViewDataMapper headerSectionVDMapper,
            @NotNull RepaymentSectionViewDataMapper repaymentSectionVDMapper,
            @NotNull RepaymentV2SectionViewDataMapper repaymentV2SectionVDMapper,
            @NotNull TabbedListSectionViewDataMapper tabbedListSectionVDMapper,
            @NotNull InHouseAdsSectionViewDataMapper inHouseAdsSectionVDMapper,
            @NotNull DisclaimerViewDataMapper disclaimerVDMapper,
            @NotNull DealerCellSectionMapper dealerCellSectionMapper,
            @NotNull ProximityCheckSectionMapper proximityCheckSectionMapper,
            @NotNull BasicInfoIconTextListSectionViewDataMapper basicInfoIconTextListSectionVDMapper,
            @NotNull SpecsViewDataMapper specsVDMapper,
            @NotNull CommentsSectionViewDataMapper commentsSectionVDMapper,
            @NotNull LabelValueListSectionViewDataMapper labelValueListSectionVDMapper,
            @NotNull RedbookReportLinkSectionViewDataMapper redbookReportLinkSectionVDMapper,
            @NotNull ReportAdSectionViewDataMapper reportAdSectionVDMapper,
            @NotNull SellerLocationInfoSectionViewDataMapper sellerLocationInfoTypeSectionVDMapper,
            @NotNull SpecialOfferListSectionViewDataMapper specialOfferListSectionVDMapper,
            @NotNull RelatedStockViewDataMapper relatedStockVDMapper,
            @NotNull ExternalDriverSectionViewDataMapper externalDriverSectionVDMapper,
            @NotNull ContactSellerDealerSectionViewDataMapper contactSellerDealerSectionVDMapper,
            @NotNull ContactSellerRequestCallbackSectionViewDataMapper contactSellerRequestCallbackSectionVDMapper,
            @NotNull SellerInfoSectionViewDataMapper sellerInfoSectionViewDataMapper,
            @NotNull ThankYouSectionViewDataMapper thankYouSectionVDMapper,
            @NotNull CertifiedPreOwnedSectionViewDataMapper certifiedPreOwnedSectionVDMapper,
            @NotNull SellerBadgesSectionViewDataMapper sellerBadgesSectionVDMapper,
            @NotNull NativeStyleAdSectionViewDataMapper nativeStyleAdSectionVDMapper,
            @NotNull SellerReviewsSectionViewDataMapper sellerReviewsSectionVDMapper,
            @NotNull LinkAndIconInfoSectionMapper linkAndIconInfoSectionMapper,
            @NotNull ReportAdNativeSectionViewDataMapper reportAdNativeSectionVDMapper,
            @NotNull FormFieldMapper enquiryFormMapper,
            @NotNull ContactPrivateSellerSectionViewDataMapper contactPrivateSellerSectionVDMapper,
            @NotNull CustomRenderingAdMapper customRenderingAdMapper) {

        // Assignments match the parameters one to one. Adding a section type means a new
        // parameter, a new final field, a line here and a case in convert. Leaving a final field
        // unassigned here is a compile error, so a forgotten line cannot slip through.
        this.homeHeaderViewDataMapper = homeHeaderViewDataMapper;
        this.singleStockItemSectionVDMapper = singleStockItemSectionVDMapper;
        this.tabListSectionVDMapper = tabListSectionVDMapper;
        this.editorialHtmlSectionVDMapper = editorialHtmlSectionVDMapper;
        this.editorialAuthorSectionVDMapper = editorialAuthorSectionVDMapper;
        this.editorialHeaderVDMapper = editorialHeaderVDMapper;
        this.editorialContentHeadingVDMapper = editorialContentHeadingVDMapper;
        this.editorialSubheadingSectionVDMapper = editorialSubheadingSectionVDMapper;
        this.ratingSectionVDMapper = ratingSectionVDMapper;
        this.bulletedListSectionVDMapper = bulletedListSectionVDMapper;
        this.eSummarySectionVDMapper = eSummarySectionVDMapper;
        this.alsoConsiderSectionVDMapper = alsoConsiderSectionVDMapper;
        this.eCommentsSectionVDMapper = eCommentsSectionVDMapper;
        this.eQuoteSectionVDMapper = eQuoteSectionVDMapper;
        this.heroVDMapper = heroVDMapper;
        this.trackingDataViewMapper = trackingDataViewMapper;
        this.adSectionVDMapper = adSectionVDMapper;
        this.relatedEditorialSectionVDMapper = relatedEditorialSectionVDMapper;
        this.headerSectionVDMapper = headerSectionVDMapper;
        this.repaymentSectionVDMapper = repaymentSectionVDMapper;
        this.repaymentV2SectionVDMapper = repaymentV2SectionVDMapper;
        this.tabbedListSectionVDMapper = tabbedListSectionVDMapper;
        this.inHouseAdsSectionVDMapper = inHouseAdsSectionVDMapper;
        this.disclaimerVDMapper = disclaimerVDMapper;
        this.dealerCellSectionMapper = dealerCellSectionMapper;
        this.proximityCheckSectionMapper = proximityCheckSectionMapper;
        this.basicInfoIconTextListSectionVDMapper = basicInfoIconTextListSectionVDMapper;
        this.specsVDMapper = specsVDMapper;
        this.commentsSectionVDMapper = commentsSectionVDMapper;
        this.labelValueListSectionVDMapper = labelValueListSectionVDMapper;
        this.redbookReportLinkSectionVDMapper = redbookReportLinkSectionVDMapper;

        this.reportAdSectionVDMapper = reportAdSectionVDMapper;
        this.sellerLocationInfoTypeSectionVDMapper = sellerLocationInfoTypeSectionVDMapper;
        this.specialOfferListSectionVDMapper = specialOfferListSectionVDMapper;
        this.relatedStockVDMapper = relatedStockVDMapper;
        this.externalDriverSectionVDMapper = externalDriverSectionVDMapper;
        this.contactSellerDealerSectionVDMapper = contactSellerDealerSectionVDMapper;
        this.contactSellerRequestCallbackSectionVDMapper = contactSellerRequestCallbackSectionVDMapper;
        this.sellerInfoSectionViewDataMapper = sellerInfoSectionViewDataMapper;

        this.thankYouSectionVDMapper = thankYouSectionVDMapper;
        this.certifiedPreOwnedSectionVDMapper = certifiedPreOwnedSectionVDMapper;
        this.sellerBadgesSectionVDMapper = sellerBadgesSectionVDMapper;
        this.nativeStyleAdSectionVDMapper = nativeStyleAdSectionVDMapper;
        this.sellerReviewsSectionVDMapper = sellerReviewsSectionVDMapper;
        this.linkAndIconInfoSectionMapper = linkAndIconInfoSectionMapper;

        this.reportAdNativeSectionVDMapper = reportAdNativeSectionVDMapper;
        this.enquiryFormMapper = enquiryFormMapper;
        this.contactPrivateSellerSectionVDMapper = contactPrivateSellerSectionVDMapper;
        this.customRenderingAdMapper = customRenderingAdMapper;
    }
    


    /**
     * Returns null for a null section, or the matching mapper's result when the type string names
     * a case, or else a SectionViewData built in this method. A mapper's own null result is
     * returned unchanged.
     */
    @Override
    public SectionViewData convert(ApiSectionData data_p) {
        // A null section skips all work and reaches the final return null, so callers of convert
        // must handle null results.
        if (data_p != null) {
            String sectionType = data_p.getType();
            // A null type skips the switch entirely, because switching on a null String throws
            // NullPointerException. Such a section then lands in the placeholder branch below.
            if (sectionType != null) {
                // Java matches String cases with equals, so matching is exact and case-sensitive:
                // "Hero" or "hero " matches nothing and takes the fallback. Every case returns, so
                // no case falls through into another, and a matched type never reaches the
                // fallback.
                switch (sectionType) {
                    case "singleImage":
                        // The three media types go to sub-mappers held by heroVDMapper rather than
                        // to its own map, which handles "hero" only. Each cast requires the
                        // section's runtime class to match its type string. A "singleImage"
                        // section of another class throws ClassCastException here.
                        return heroVDMapper.getMediaMappers().getImageMapper().map((SingleImageSectionData) data_p);
                    case "singleVideo":
                        return heroVDMapper.getMediaMappers().getVideoMapper().map((SingleVideoSectionData) data_p);
                    case "youTube":
                        return heroVDMapper.getMediaMappers().getYouTubeMapper().map((YouTubeSectionData) data_p);
                    case "hero":
                        return heroVDMapper.map((HeroSectionData) data_p);
                    case "header":
                        return headerSectionVDMapper.map((HeaderSectionData) data_p);
                    case "specs":
                        return specsVDMapper.map((SpecsSectionData) data_p);
                    case "labelValueList":
                        return labelValueListSectionVDMapper.map((LabelValueListSectionData) data_p);
                    case "comments":
                        return commentsSectionVDMapper.map((CommentsSectionData) data_p);
                    case "rating":
                        return ratingSectionVDMapper.map((RatingSectionData) data_p);
                    case "singleStockItem":
                        return singleStockItemSectionVDMapper.map((SingleStockItemSectionData) data_p);
                    case "tabList":
                        return tabListSectionVDMapper.map((TabListSectionData) data_p);
                    case "homeHeader":
                        return homeHeaderViewDataMapper.map((HomeHeaderSectionData) data_p);
                    case "alsoConsider":
                        return alsoConsiderSectionVDMapper.map((AlsoConsiderSectionData) data_p);
                    case "editorialSummary":
                        return eSummarySectionVDMapper.map((EditorialSummarySectionData) data_p);
                    case "editorialSubHeading":
                        return editorialSubheadingSectionVDMapper.map((EditorialSubHeadingSectionData) data_p);
                    case "bulletedList":
                        return bulletedListSectionVDMapper.map((BulletedListSectionData) data_p);
                    case "html":
                        return editorialHtmlSectionVDMapper.map((HtmlSectionData) data_p);
                    case "quote":
                        return eQuoteSectionVDMapper.map((QuoteSectionData) data_p);
                    case "commentsLink":
                        return eCommentsSectionVDMapper.map((CommentsLinkSectionData) data_p);
                    case "ad":
                        return adSectionVDMapper.map((AdSectionData) data_p);
                    case "doubleClickAd":
                        return adSectionVDMapper.map((AdSectionData) data_p);
                    case "inHouseAds":
                        return inHouseAdsSectionVDMapper.map((InHouseAdsSectionData) data_p);
                    case "disclaimers":
                        return disclaimerVDMapper.map((DisclaimersSectionData) data_p);
                    case "repayment":
                        return repaymentSectionVDMapper.map((RepaymentSectionData) data_p);
                    case "repaymentV2":
                        // "repayment" and "repaymentV2" are separate keys with separate data
                        // classes and mappers, so a section is handled by exactly one of them
                        // according to its type string.
                        return repaymentV2SectionVDMapper.map((RepaymentV2SectionData) data_p);
                    case "author":
                        return editorialAuthorSectionVDMapper.map((AuthorSectionData) data_p);
                    case "contentHeading":
                        return editorialContentHeadingVDMapper.map((ContentHeadingSectionData) data_p);
                    case "editorialHeader":
                        return editorialHeaderVDMapper.map((EditorialHeaderSectionData) data_p);
                    case "contactSellerDealer":
                        return contactSellerDealerSectionVDMapper.map((ContactSellerDealerSectionData) data_p);
                    // "selvoZo" is matched literally and sent to relatedStockVDMapper as
                    // RelatedStockSectionData. If this label changes, such sections go to the
                    // generic fallback instead.
                    case "selvoZo":
                        return relatedStockVDMapper.map((RelatedStockSectionData) data_p);
                    // The braces give this case its own scope. Without them, the local item would
                    // clash with the identically named local in "dealerCellEnquire", since plain
                    // switch cases share one scope.
                    case "dealerCellQuote": {
                        DealerCellSectionViewData item =  dealerCellSectionMapper.map((DealerCellSectionData) data_p);
                        // The null check returns a null mapper result as null rather than throwing
                        // on setCellType. A non-null result is tagged DEALER_CELL_QUOTE, and that
                        // tag is the only difference from an enquire cell built from the same
                        // data.
                        if (item != null) {
                            item.setCellType(DealerCellType.DEALER_CELL_QUOTE);
                        }
                        return item;
                    }

                    // Same mapping as "dealerCellQuote". The only difference is the
                    // DEALER_CELL_ENQUIRE tag, set after map returns, so it replaces any cell type
                    // the mapper set.
                    case "dealerCellEnquire": {
                        DealerCellSectionViewData item =  dealerCellSectionMapper.map((DealerCellSectionData) data_p);
                        if (item != null) {
                            item.setCellType(DealerCellType.DEALER_CELL_ENQUIRE);
                        }
                        return item;
                    }

                    case "specialOfferList":
                        return specialOfferListSectionVDMapper.map((SpecialOfferListSectionData) data_p);
                    case "relatedEditorial":
                        return relatedEditorialSectionVDMapper.map((RelatedEditorialSectionData) data_p);
                    case "redbookReportLink":
                        return redbookReportLinkSectionVDMapper.map((RedbookReportLinkSectionData) data_p);
                    case "reportAd":
                        return reportAdSectionVDMapper.map((ReportAdSectionData) data_p);
                    case "sellerLocationInfo":
                        return sellerLocationInfoTypeSectionVDMapper.map((SellerLocationInfoSectionData) data_p);
                    case "externalDriver":
                        return externalDriverSectionVDMapper.map((ExternalDriverSectionData) data_p);
                    case "thankYou":
                        return thankYouSectionVDMapper.map((ThankYouSectionData) data_p);
                    case "certifiedPreOwned":
                        return certifiedPreOwnedSectionVDMapper.map((CertifiedPreOwnedSectionData) data_p);
                    case "sellerBadges":
                        return sellerBadgesSectionVDMapper.map((SellerBadgesSectionData) data_p);
                    case "proximityCheck":
                        return proximityCheckSectionMapper.map((ProximityCheckSectionData) data_p);
                    case "nativeStyleAd":
                        return nativeStyleAdSectionVDMapper.map((NativeStyleAdSectionData) data_p);
                    case "tabbedSectionList":
                        // nested sections of a tabbed list are mapped back through this mapper
                        tabbedListSectionVDMapper.setSectionMapper(this);
                        // The setter must run first, because this map call walks the nested
                        // sections and needs the reference already in place. A nested
                        // "tabbedSectionList" reenters this case and sets the same reference again
                        // before going deeper.
                        return tabbedListSectionVDMapper.map((TabbedSectionListData) data_p);
                    case "sellerReviews":
                        return sellerReviewsSectionVDMapper.map((SellerReviewsSectionData) data_p);
                    case "linkAndIconInfoSection":
                        // This key carries a "Section" suffix that the other keys lack, and it
                        // must match exactly as written.
                        return linkAndIconInfoSectionMapper.map((LinkAndIconInfoSectionData) data_p);
                    case "basicInfoIconTextList":
                        return basicInfoIconTextListSectionVDMapper.map((BasicInfoIconTextListSectionData) data_p);
                    case "reportAdNative":
                        return reportAdNativeSectionVDMapper.map((ReportAdNativeSectionData) data_p);
                    case "enquiryForm":
                        return enquiryFormMapper.map((EnquiryFormSectionData) data_p);
                    case "sellerInfo":
                        return sellerInfoSectionViewDataMapper.map((SellerInfoSectionData) data_p);
                    case "contactSellerRequestCallback":
                        return contactSellerRequestCallbackSectionVDMapper.map((ContactSellerRequestCallbackSectionData) data_p);
                    case "contactSellerPrivacyProtect":
                        // No cast is applied here, unlike every other case, so a section of any
                        // runtime class is accepted. "contactSellerPrivacyProtect" and
                        // "contactSellerPrivate" reach the mapper with identical arguments.
                        return contactPrivateSellerSectionVDMapper.map(data_p);
                    case "contactSellerPrivate":
                        return contactPrivateSellerSectionVDMapper.map(data_p);
                    case "customRenderingAd":
                        // This is the last key listed. A type not named in any case, such as
                        // "foo", leaves the switch without returning and continues to the fallback
                        // below.
                        return customRenderingAdMapper.map((CustomRenderingAdSectionData) data_p);
                }
            }

            // Sections without a dedicated mapper fall back to a generic SectionViewData
            boolean isTypeMissing = (data_p.getType() == null || data_p.getType().length() == 0);

            // Both null and empty types count as missing: null because the switch was skipped, and
            // empty because no case label is empty. For example, type "" makes isTypeMissing true
            // and gives the placeholder, while type "foo" makes it false and gives the generic
            // item.
            if (isTypeMissing) {
                // The placeholder puts null, or false for the visible flag, in the slots the
                // generic path fills from the section (type, visible flag, tracking, id, title,
                // subtitle, description, style). None of the section's content is carried over.
                // Its second-to-last argument is a different constant from the generic path's,
                // passed as is.
                SectionViewData nonRenderItem = new SectionViewData(null,   false, null, null, null,
                        null, null,null, null, null, null,
                        null, null, null,16383, null);
                // The type is copied back after construction, so the placeholder reports the
                // input's own null or empty type rather than the null passed to the constructor.
                nonRenderItem.setType(data_p.getType());
                return nonRenderItem;

            }
            // Reached only for a non-empty type that no case named. Unlike the placeholder, it
            // keeps the section's own visible flag and maps its tracking through
            // trackingDataViewMapper. The six slots after style stay null because no type-specific
            // data is read here.
            return new SectionViewData(data_p.getType(),
                    data_p.isVisible(),
                    trackingDataViewMapper.map(data_p.getTracking()),
                    data_p.getId(),
                    data_p.getTitle(),
                    data_p.getSubtitle(),
                    data_p.getDescription(),
                    data_p.getStyle(),
                    null, null, null,
                    null, null, null,
                    16128, null);
        }
        // Only a null section gets here. Every non-null section returns earlier, from a case, the
        // placeholder or the generic item.
        return null;
    }


}
