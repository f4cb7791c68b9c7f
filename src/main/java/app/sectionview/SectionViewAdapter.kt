/*
 * Turns a list of section view data into RecyclerView rows and sends every user action from those
 * rows to one listener. getItemViewType maps each item's sectionType string to an ordinal of
 * SectionViewType. onCreateViewHolder builds the matching view and holder for that ordinal, and
 * onBindViewHolder chooses the bind call by the holder's class, casting the item to the data type
 * that holder takes. Most holders get the adapter itself as their callback; its listener methods
 * convert the ActionViewData or hero event through SectionViewActionHelper and pass the result to
 * sectionView. The selected hero media index and the last created hero component are shared state,
 * used together by updateHeroIndex, while the window and recycle hooks resume, refresh or pause
 * video, hero and lifecycle-aware rows.
 */
package app.sectionview

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.common.viewdata.action.repayment.RepaymentCalculateAction
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData
import app.core.modules.retail.common.viewdata.externaldriver.ExternalDriverViewData
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData
import app.main.feature.details.domain.model.section.header.HeaderData
import app.main.feature.details.domain.model.section.header.badge.BadgeItem as HeaderBadgeItem
import app.client.core.listing.presentation.viewdata.details.sellerbadges.SellerBadgesViewData.Badge as BadgeItem
import app.client.core.listing.presentation.viewdata.details.repayment.RepaymentSectionViewData
import app.client.core.listing.presentation.viewdata.details.repaymentv2.RepaymentV2ViewData
import app.client.core.listing.presentation.viewdata.details.sellerbadges.SellerBadgesViewData
import app.retail.base.shared.sections.data.seller.reviews.SellerReviewsSectionViewData as SellerReviewsViewData
import app.client.core.listing.presentation.viewdata.tabbedlist.BackgroundListener
import app.common.base.core.data.model.detail.section.header.HeaderData as BasicInfoIconTextViewData
import app.common.base.core.data.model.detail.section.itemdata.ItemData as CommentsViewData
import app.common.base.core.data.model.detail.section.labelvalue.LabelValueListData as LabelValueListViewData
import app.data.report.redbook.Report as RedbookReportLinkViewData
import app.common.base.core.data.model.detail.section.reportad.SectionDataWrapper
import app.common.base.core.data.model.detail.section.reportadseller.SellerData
import app.common.base.core.data.model.detail.section.sellerinfo.SellerSectionData
import app.common.base.core.data.model.detail.section.componentdata.ComponentData as SellerLocationInfoViewData
import app.common.base.core.data.model.detail.section.specialoffer.SpecialOfferData as SpecialOfferListViewData
import app.common.base.core.data.model.detail.section.specs.SpecsViewData
import app.core.modules.retail.sectionview.alsoconsider.AlsoConsiderView
import app.core.modules.retail.sectionview.alsoconsider.AlsoConsiderViewData
import authordisplay.AuthorSectionViewData as EditorialAuthorViewData
import authordisplay.AuthorDisplayView as EditorialAuthorView
import app.core.modules.retail.sectionview.bulletedlist.BulletedListView
import app.core.modules.retail.sectionview.bulletedlist.BulletedListViewData
import au.com.sollatra.basemodule.sectionview.headin.model.HeadingSectionViewData as EditorialContentHeadingViewData
import heading.HeadingView as EditorialContentHeadingView
import app.common.base.core.sectionview.certifiedpreowned.ItemViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD as CertifiedPreOwnedModel
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData as AdConfig
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.CustomRenderingAdsViewComponent as CustomRenderingAdView
import customrenderingadholder.CustomRenderingAdViewHolder
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerModel
import au.com.sollatra.retailbasemodule.sectionview.editorialHeader.model.EditorialHeaderDataView as EditorialHeaderViewData
import app.editorial2.EditorialHeaderView
import app.core.modules.retail.sectionview.editorialquote.EQuoteView
import app.core.modules.retail.sectionview.editorialquote.EQuoteViewData
import app.core.modules.retail.sectionview.esummary.ESummaryView
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData
import app.header.view.HeaderSectionView
import app.hero.action.HeroAction
import app.hero.action.HeroActionListener
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData as HeroDetails
import homehero.ads.HomeHeroAdsView
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD as HomeHeaderViewData
import app.core.modules.retail.sectionview.html.model.HtmlViewData
import app.core.modules.retail.sectionview.html.view.HtmlView
import inhouse.ads.model.InHouseAdsModel
import inhouse.ads.view.InHouseAdsView
import app.client.core.listing.components.linkandicon.model.LinkAndIconViewData as LinkAndIconInfoSectionViewData
import app.client.core.listing.components.linkandicon.view.LinkAndIconViewComponent
import app.client.core.listing.components.rating.RatingSectionView
import app.client.core.listing.components.rating.RatingSectionViewData
import related.editorial.model.RelatedEditorialData
import related.editorial.view.RelatedEditorialView
import app.client.core.listing.components.repayment.view.RepaymentSectionView
import app.client.core.listing.components.repaymentv2.view.RepaymentV2View
import app.client.core.listing.components.sellerbadges.view.SellerBadgesView
import app.client.core.listing.components.singlestock.model.SingleStockViewData
import app.client.core.listing.components.singlestock.view.SingleStockViewComponent
import au.com.sollatra.basemodule.sectionview.headin.model.HeadingSectionViewData as EditorialSubheadingViewData
import heading.HeadingView as EditorialSubheadingView
import section.holder.AdSectionHolder
import section.holder.CertifiedPreOwnedHolder
import section.holder.ComponentDataHolder
import section.holder.DisclaimerHolder
import section.holder.HeaderDataHolder
import section.holder.InHouseAdsHolder
import section.holder.ItemDataHolder
import section.holder.ItemViewHolder
import section.holder.LabelValueListHolder
import section.holder.ListingDataHolder
import section.holder.NativeReportAdHolder
import section.holder.RedbookReportHolder
import section.holder.RelatedEditorialHolder
import section.holder.RelatedStockHolder
import section.holder.ReportAdSectionHolder
import section.holder.SectionDataHolder
import section.holder.SellerReviewsHolder
import section.holder.SpecialOfferHolder
import app.common.base.core.sectionview.detail.components.header.view.HeaderDataView as BasicInfoIconTextView
import app.common.base.core.sectionview.detail.components.itemdata.view.ItemDataView as CommentsView
import app.core.modules.retail.sectionview.tabbedlist.sections.externaldriver.view.ExternalDriverView
import app.common.base.core.sectionview.detail.components.labelvalue.viewcomponent.LabelValueListView
import app.redbook.report.view.RedbookReportView
import app.relatedstock.view.RelatedStockSectionView
import app.ui.reportad.section.view.ReportAdSectionView
import app.ui.reportad.seller.view.ReportAdSellerInfoView
import app.ui.seller.view.SellerInfoSectionView
import app.common.base.core.sectionview.detail.components.componentdata.viewcomponent.ComponentDataView as SellerLocationInfoView
import app.common.base.core.sectionview.detail.components.specialoffer.viewcomponent.SpecialOfferView as SpecialOfferListView
import app.common.base.core.sectionview.detail.components.specs.viewcomponent.ListingDataView as SpecsView
import app.client.core.listing.components.tabbedlist.view.TabbedListView
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD as TabListViewData
import app.core.modules.retail.sectionview.tablist.view.TabListView
import app.listing.viewholders.AlsoConsiderViewHolder
import app.listing.viewholders.ArticleHeaderViewHolder
import app.listing.viewholders.BulletedListViewHolder
import app.listing.viewholders.DealerCellViewHolder
import app.listing.viewholders.EQuoteViewHolder
import app.listing.viewholders.ESummaryViewHolder
import authordisplayholder.AuthorDisplayViewHolder as EditorialAuthorViewHolder
import headingholder.HeadingViewHolder as EditorialHeadingViewHolder
import headingholder.HeadingViewHolder as EditorialSubheadingViewHolder
import app.listing.viewholders.HeaderViewHolder
import app.listing.viewholders.HeroViewHolder
import app.listing.viewholders.HomeHeaderViewHolder
import app.listing.viewholders.HtmlViewHolder
import app.listing.viewholders.InHouseAdsViewHolder
import app.listing.viewholders.LinkAndIconViewHolder
import app.listing.viewholders.RatingSectionViewHolder
import app.listing.viewholders.RelatedEditorialViewHolder
import app.listing.viewholders.RepaymentSectionViewHolder
import app.listing.viewholders.RepaymentV2ViewHolder
import app.listing.viewholders.SectionBodyViewHolder
import app.listing.viewholders.SellerBadgesViewHolder
import app.listing.viewholders.SingleStockViewHolder
import app.listing.viewholders.TabListViewHolder
import app.listing.viewholders.TabbedListViewHolder
import app.core.modules.ugv.section.HeroActions
import app.core.modules.ugv.section.MediaHeroActionListener
import app.core.modules.ugv.section.VideoHeroActions
import app.ui.section.viewholder.SingleImageViewHolder
import app.ui.section.viewholder.SingleVideoViewHolder
import app.ui.section.viewholder.YoutubeViewHolder
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import app.singleimage.view.SingleImageView
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData as VideoItem
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.complextext.ComplexTextSectionViewComponent
import badges.BadgeView
import textsectionholder.ComplexTextSectionViewHolder
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import flexiblegrid.FlexibleGridView
import flexiblegridholder.FlexibleGridViewHolder
import icontextitems.IconTextItemsView
import icontextitemsholder.IconTextItemsViewHolder
import extensions.empty
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent.DisclaimerEditorialSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.SellerReviewsViewComponent
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent

/**
 * Only items is required, and a null list shows no rows. lifecycleOwner and activity default from
 * fragment, and Fragment.getViewLifecycleOwner throws while the fragment has no view, so when a
 * fragment is given without an explicit lifecycleOwner, the adapter must be built while that view
 * exists. sectionView receives every mapped action; when it is null, every action callback does
 * nothing. networkID, apiQuery, silo, the two flags, liveFlag and imageWidth are only handed on to
 * holders during binding: imageWidth, 320 by default, reaches only custom rendering ad rows, and
 * apiQuery and silo reach only dealer cell rows.
 */
open class SectionViewAdapter(
    private val networkID: String = String.empty(),
    private val items: List<SectionViewData>?,
    private val fragment: Fragment? = null,
    private val lifecycleOwner: LifecycleOwner? = fragment?.viewLifecycleOwner,
    private val activity: Activity? = fragment?.activity,
    private val sectionView: SectionAdapterListener? = null,
    private val lifecycleCallback: LifecycleEventLiveData<Lifecycle.Event>? = null,
    private var selectedHeroIndex: Int = 0,
    private val apiQuery: String = String.empty(),
    private val silo: String = String.empty(),
    private val enabledFlag: Boolean = true,
    private val secondaryFlag: Boolean = false,
    private val liveFlag: MutableLiveData<Boolean>? = null,
    private val imageWidth: Int = 320
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    HeaderSectionView.HeaderSectionListener,
    HomeHeroAdsView.HomeHeroClickListener,
    InHouseAdsView.Listener,
    RelatedEditorialView.ItemActionListener,
    SingleStockViewComponent.Listener,
    LinkAndIconViewComponent.Listener,
    TabListView.TabListListener,
    YoutubeSectionViewComponent.YoutubeSectionListener,
    EditorialAuthorView.Listener,
    HtmlView.HtmlListener,
    SingleVideoSectionViewComponent.ExoplayerState,
    RepaymentSectionView.Listener,
    RepaymentV2View.RepaymentV2Listener,
    RelatedStockSectionView.RelatedStockSectionListener,
    SellerBadgesView.Listener,
    DealerCellViewComponent.EnquireListener,
    RedbookReportView.RedbookReportListener,
    ReportAdSectionView.ReportClickListener,
    SpecialOfferListView.SpecialOfferListener,
    ItemViewComponent.CertifiedPreOwnedListener,
    SellerReviewsViewComponent.SellerReviewsListener,
    LabelValueListView.LabelValueListListener,
    HeroActionListener,
    MediaHeroActionListener
{
    // Holds the HeroViewComponent most recently built by onCreateViewHolder. Each new hero view
    // replaces it, so if more than one hero holder exists, updateHeroIndex moves only the last one
    // created. It stays null until a "hero" row is first created and is not cleared when that view
    // is detached or recycled.
    private var heroComponent: HeroViewComponent? = null

    // Row kinds of this adapter; the integer view type is always a constant's ordinal.
    // getItemViewType and onCreateViewHolder stay in step only because both read ordinals from
    // this one enum, so reordering constants renumbers both sides together. The declaration order
    // differs from the mapping order below: for example SECTION_E_HERO is 0, SECTION_HEADER 1,
    // SECTION_DEALER_CELL_ENQUIRE 2 and SECTION_AD 3. SECTION_ITEM_EMPTY has no branch in
    // onCreateViewHolder and gets the fallback holder.
    enum class SectionViewType {
        SECTION_E_HERO,
        SECTION_HEADER,
        SECTION_DEALER_CELL_ENQUIRE,
        SECTION_AD,
        SECTION_DOUBLE_CLICK_AD,
        SECTION_REPAYMENT,
        SECTION_REPAYMENT_V2,
        SECTION_TABBED_SECTION_LIST,
        SECTION_EXTERNAL_DRIVER,
        SECTION_SELLER_BADGES,
        BASIC_INFO_ICON_TEXT,
        SECTION_RELATED_STOCKS,
        SECTION_ITEM_EMPTY,
        LABEL_VALUE_LIST,
        REDBOOK_REPORT_LINK,
        COMMENT,
        SPECS,
        SELLER_LOCATION_INFO,
        RELATED_EDITORIAL,
        REPORT_AD,
        REPORT_AD_NATIVE,
        DISCLAIMERS,
        SPECIAL_OFFER_LIST,
        IN_HOUSE_ADS,
        SELLER_INFO,
        CERTIFIED_PRE_OWNED,
        SELLER_REVIEWS,
        HOME_HEADER,
        TAB_LIST,
        SINGLE_STOCK_ITEM,
        LINK_AND_INFO,
        SECTION_YOUTUBE,
        SECTION_EDITORIAL_AUTHOR,
        SECTION_EDITORIAL_HTML,
        SECTION_EDITORIAL_HEADER,
        SECTION_EDITORIAL_SUB_HEADING,
        SECTION_CONTENT_HEADING,
        SECTION_RATING,
        SECTION_EDITORIAL_BULLETED_LIST,
        SECTION_EDITORIAL_SUMMARY,
        SECTION_EDITORIAL_ALSO_CONSIDER,
        SECTION_E_QUOTE,
        SECTION_E_SINGLE_IMAGE,
        SECTION_E_SINGLE_VIDEO,
        SECTION_CUSTOM_RENDERING_AD,
        SECTION_COMPLEX_TEXT,
        SECTION_BADGE,
        SECTION_FLEXIBLE_GRID,
        SECTION_ICON_TEXT_ITEMS
    }

    // A null list counts as zero rows, so RecyclerView then never asks for view types or binds
    // anything.
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // Reads the sectionType of the item at position and returns the ordinal of the matching
    // constant; the strings must match exactly, including case. Example: "doubleClickAd" gives
    // SECTION_DOUBLE_CLICK_AD, ordinal 4, and "ad" gives SECTION_AD, ordinal 3. Both later get an
    // AdSectionHolder, but because their view types differ, RecyclerView keeps their spare holders
    // in separate pools and never reuses one kind's holder for the other.
    override fun getItemViewType(position: Int): Int {
        // A null sectionType or any string not listed, such as "enquiryForm", yields -1, which
        // onCreateViewHolder sends to its fallback branch.
        return when (items?.get(position)?.sectionType) {
            "hero" -> SectionViewType.SECTION_E_HERO.ordinal
            "header" -> SectionViewType.SECTION_HEADER.ordinal
            "ad" -> SectionViewType.SECTION_AD.ordinal
            "doubleClickAd" -> SectionViewType.SECTION_DOUBLE_CLICK_AD.ordinal
            "repayment" -> SectionViewType.SECTION_REPAYMENT.ordinal
            "repaymentV2" -> SectionViewType.SECTION_REPAYMENT_V2.ordinal
            "tabbedSectionList" -> SectionViewType.SECTION_TABBED_SECTION_LIST.ordinal
            "externalDriver" -> SectionViewType.SECTION_EXTERNAL_DRIVER.ordinal
            "sellerBadges" -> SectionViewType.SECTION_SELLER_BADGES.ordinal
            "dealerCellEnquire" -> SectionViewType.SECTION_DEALER_CELL_ENQUIRE.ordinal
            "selvoZo" -> SectionViewType.SECTION_RELATED_STOCKS.ordinal
            "itemEmpty" -> SectionViewType.SECTION_ITEM_EMPTY.ordinal
            "labelValueList" -> SectionViewType.LABEL_VALUE_LIST.ordinal
            "redbookReportLink" -> SectionViewType.REDBOOK_REPORT_LINK.ordinal
            "comments" -> SectionViewType.COMMENT.ordinal
            "specs" -> SectionViewType.SPECS.ordinal
            "sellerLocationInfo" -> SectionViewType.SELLER_LOCATION_INFO.ordinal
            "relatedEditorial" -> SectionViewType.RELATED_EDITORIAL.ordinal
            "reportAd" -> SectionViewType.REPORT_AD.ordinal
            "reportAdNative" -> SectionViewType.REPORT_AD_NATIVE.ordinal
            "disclaimers" -> SectionViewType.DISCLAIMERS.ordinal
            "specialOfferList" -> SectionViewType.SPECIAL_OFFER_LIST.ordinal
            "inHouseAds" -> SectionViewType.IN_HOUSE_ADS.ordinal
            "sellerInfo" -> SectionViewType.SELLER_INFO.ordinal
            "certifiedPreOwned" -> SectionViewType.CERTIFIED_PRE_OWNED.ordinal
            "sellerReviews" -> SectionViewType.SELLER_REVIEWS.ordinal
            "homeHeader" -> SectionViewType.HOME_HEADER.ordinal
            "tabList" -> SectionViewType.TAB_LIST.ordinal
            "singleStockItem" -> SectionViewType.SINGLE_STOCK_ITEM.ordinal
            "basicInfoIconTextList" -> SectionViewType.BASIC_INFO_ICON_TEXT.ordinal
            "linkAndIconInfoSection" -> SectionViewType.LINK_AND_INFO.ordinal
            "youTube" -> SectionViewType.SECTION_YOUTUBE.ordinal
            "singleVideo" -> SectionViewType.SECTION_E_SINGLE_VIDEO.ordinal
            "author" -> SectionViewType.SECTION_EDITORIAL_AUTHOR.ordinal
            "html" -> SectionViewType.SECTION_EDITORIAL_HTML.ordinal
            "editorialHeader" -> SectionViewType.SECTION_EDITORIAL_HEADER.ordinal
            "editorialSubHeading" -> SectionViewType.SECTION_EDITORIAL_SUB_HEADING.ordinal
            "contentHeading" -> SectionViewType.SECTION_CONTENT_HEADING.ordinal
            "bulletedList" -> SectionViewType.SECTION_EDITORIAL_BULLETED_LIST.ordinal
            "editorialSummary" -> SectionViewType.SECTION_EDITORIAL_SUMMARY.ordinal
            "rating" -> SectionViewType.SECTION_RATING.ordinal
            "alsoConsider" -> SectionViewType.SECTION_EDITORIAL_ALSO_CONSIDER.ordinal
            "quote" -> SectionViewType.SECTION_E_QUOTE.ordinal
            "singleImage" -> SectionViewType.SECTION_E_SINGLE_IMAGE.ordinal
            "customRenderingAd" -> SectionViewType.SECTION_CUSTOM_RENDERING_AD.ordinal
            "dalsaVo" -> SectionViewType.SECTION_COMPLEX_TEXT.ordinal
            "badge" -> SectionViewType.SECTION_BADGE.ordinal
            "flexibleGrid" -> SectionViewType.SECTION_FLEXIBLE_GRID.ordinal
            "iconTextItems" -> SectionViewType.SECTION_ICON_TEXT_ITEMS.ordinal
            else -> -1
        }
    }

    // Like the other ActionViewData callbacks in this class, this one only converts the action
    // with SectionViewActionHelper.mapAction and passes the result to sectionView; the adapter
    // keeps no record of it. A null actionViewData is handed to mapAction as it is.
    override fun onAccountClick(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // Apart from its listener role, this is where the click lambdas given to complex text and
    // flexible grid rows end up, and also BadgeViewHolder's click listener, so those rows use the
    // same path as every other action.
    override fun onSectionAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onSearchAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onSortAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onTabAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // Chooses the bind call by the holder's runtime class, not by view type; the branches are
    // tested in order and the first matching class wins. Each branch casts the item at position to
    // the data type its holder takes, so the item must be of the type its sectionType implies, or
    // the cast throws. Most branches pass this adapter as the listener, which brings clicks back
    // into the methods below. A holder class that matches no branch is not bound at all; no branch
    // names ItemViewHolder, the fallback holder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Hero rows read fragment?.viewLifecycleOwner at bind time instead of the lifecycleOwner
        // field, and they get selectedHeroIndex, the index last stored by updateHeroIndex or a
        // CurrentPositionAction. Sub-heading and content-heading rows both use the
        // HeadingViewHolder class under two aliases, and both data aliases name
        // HeadingSectionViewData, so both kinds go through the first of those two branches with
        // the same cast. Complex text and flexible grid rows get a lambda that calls
        // onSectionAction instead of the adapter as a listener.
        when (holder) {
            is HeroViewHolder -> holder.bind(items?.get(position) as HeroDetails, networkID, fragment?.viewLifecycleOwner, lifecycleCallback, activity,fragment?.lifecycle , selectedHeroIndex, this, liveFlag)
            is ArticleHeaderViewHolder -> holder.bind(items?.get(position) as HeaderData, lifecycleOwner,this)
            is RepaymentSectionViewHolder -> holder.bind(items?.get(position) as RepaymentSectionViewData,this)
            is TabbedListViewHolder -> holder.bind(items?.get(position) as BackgroundListener,sectionView)
            is RepaymentV2ViewHolder -> holder.bind(items?.get(position) as RepaymentV2ViewData, networkID, this)
            is SellerBadgesViewHolder -> holder.bind(items?.get(position) as SellerBadgesViewData,this)
            is HeaderDataHolder -> holder.bindHeaderData(items?.get(position) as BasicInfoIconTextViewData)
            is HeaderViewHolder -> holder.bind(items?.get(position) as ExternalDriverViewData, lifecycleOwner)
            is AdSectionHolder -> holder.bindWithOwner(items?.get(position) as ListingItem, lifecycleOwner)
            is DealerCellViewHolder -> holder.bind(items?.get(position) as DealerCellSectionViewData, apiQuery,networkID, silo, false, true,this)
            is RelatedStockHolder -> holder.bindRelatedStock(items?.get(position) as RelatedStockSectionViewData, this, enabledFlag)
            is LabelValueListHolder -> holder.bindLabelValues(items?.get(position) as LabelValueListViewData, this)
            is RedbookReportHolder -> holder.bindRedbookReport(items?.get(position) as RedbookReportLinkViewData, this)
            is ItemDataHolder -> holder.bindItemData(items?.get(position) as CommentsViewData)
            is ListingDataHolder -> holder.bindListingData(items?.get(position) as SpecsViewData)
            is ComponentDataHolder -> holder.bindComponentData(items?.get(position) as SellerLocationInfoViewData)
            is RelatedEditorialHolder -> holder.bindRelatedEditorial(items?.get(position) as RelatedEditorialData, false, this, enabledFlag)
            is ReportAdSectionHolder -> holder.bindReportAdSection(items?.get(position) as SectionDataWrapper, this)
            is NativeReportAdHolder -> holder.bindNativeReport(items?.get(position) as SellerData, this)
            is DisclaimerHolder -> holder.bindDisclaimer(items?.get(position) as DisclaimerModel)
            is SpecialOfferHolder -> holder.bindSpecialOffer(items?.get(position) as SpecialOfferListViewData, this)
            is InHouseAdsHolder -> holder.bindInHouseAds(items?.get(position) as InHouseAdsModel, this, enabledFlag, secondaryFlag)
            is SectionDataHolder -> holder.bindSectionData(items?.get(position) as SellerSectionData)
            is CertifiedPreOwnedHolder -> holder.bindCertifiedPreOwned(items?.get(position) as CertifiedPreOwnedModel, this)
            is SellerReviewsHolder -> holder.bindSellerReviews(items?.get(position) as SellerReviewsViewData, this)
            is HomeHeaderViewHolder -> holder.bind(items?.get(position) as HomeHeaderViewData, listener = this)
            is TabListViewHolder -> holder.bind(items?.get(position) as TabListViewData, fragment, secondaryFlag, this, enabledFlag)
            is InHouseAdsViewHolder -> holder.bind(items?.get(position) as InHouseAdsModel, false, this, enabledFlag, secondaryFlag)
            is RelatedEditorialViewHolder -> holder.bind(items?.get(position) as RelatedEditorialData, false, false, this, enabledFlag)
            is SingleStockViewHolder -> holder.bind(items?.get(position) as SingleStockViewData, secondaryFlag, this)
            is LinkAndIconViewHolder -> holder.bind(items?.get(position) as LinkAndIconInfoSectionViewData, secondaryFlag, this, enabledFlag)
            is YoutubeViewHolder -> holder.bind(items?.get(position) as YoutubeSectionViewData, fragment, this)
            is EditorialAuthorViewHolder -> holder.bind(items?.get(position) as EditorialAuthorViewData, this)
            is HtmlViewHolder -> holder.bind(items?.get(position) as HtmlViewData, this)
            is SectionBodyViewHolder -> holder.bind(items?.get(position) as EditorialHeaderViewData)
            is EditorialSubheadingViewHolder -> holder.bind(items?.get(position) as EditorialSubheadingViewData)
            is EditorialHeadingViewHolder -> holder.bind(items?.get(position) as EditorialContentHeadingViewData)
            is RatingSectionViewHolder -> holder.bind(items?.get(position) as RatingSectionViewData)
            is BulletedListViewHolder -> holder.bind(items?.get(position) as BulletedListViewData)
            is ESummaryViewHolder -> holder.bind(items?.get(position) as ESummarySectionViewData)
            is AlsoConsiderViewHolder -> holder.bind(items?.get(position) as AlsoConsiderViewData)
            is EQuoteViewHolder -> holder.bind(items?.get(position) as EQuoteViewData)
            is SingleImageViewHolder -> holder.bind(items?.get(position) as SingleImageViewData, this,false)
            is SingleVideoViewHolder -> {
                // RecyclerView counts setIsRecyclable(false) calls, and each call with true undoes
                // one of them. Calling it on every bind marks this video holder recyclable again
                // before it is bound to new data.
                holder.setIsRecyclable(true)
                // The adapter fills two argument slots here because it implements several listener
                // interfaces at once. activity and fragment?.lifecycle are null when no fragment
                // or activity was supplied.
                holder.bind(items?.get(position) as VideoItem, this, this, activity,fragment?.lifecycle)
            }
            is CustomRenderingAdViewHolder -> holder.bind(items?.get(position) as AdConfig, imageWidth)
            is ComplexTextSectionViewHolder -> holder.bind(items?.get(position) as ComplexTextSectionViewData, null, null) { onSectionAction(it) }
            is BadgeViewHolder -> holder.bind(items?.get(position) as BadgesVD, this)
            is FlexibleGridViewHolder -> holder.bind(items?.get(position) as FlexibleGridSectionViewData) { onSectionAction(it) }
            is IconTextItemsViewHolder -> holder.bind(items?.get(position) as IconTextItemsSectionViewData)
        }
    }

    // RecyclerView calls this only when no spare holder of the view type is available, so a view
    // built here may later show many different items of the same kind. Every branch builds a new
    // view from the parent's context and wraps it in its holder. Layout parameters are not set
    // here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Declared without a value and assigned exactly once in whichever branch runs; Kotlin's
        // definite-assignment check needs the final else branch for the return to compile.
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            SectionViewType.SECTION_E_HERO.ordinal -> {
                // Remembered so that updateHeroIndex can move this hero later; building another
                // hero view replaces the reference.
                heroComponent = HeroViewComponent(parent.context)
                // The !! reads the value assigned on the line before, so it is non-null at this
                // point.
                viewHolder = HeroViewHolder(heroComponent!!)
            }
            SectionViewType.SECTION_HEADER.ordinal -> {
                viewHolder = ArticleHeaderViewHolder(
                   HeaderSectionView(parent.context)
                )
            }
            SectionViewType.SECTION_TABBED_SECTION_LIST.ordinal -> {
                viewHolder = TabbedListViewHolder(
                    TabbedListView(
                        parent.context
                    )
                )
            }
            SectionViewType.SECTION_REPAYMENT.ordinal -> {
                viewHolder = RepaymentSectionViewHolder(
                    RepaymentSectionView(
                        parent.context
                    )
                )
            }

            SectionViewType.SECTION_REPAYMENT_V2.ordinal -> {
                viewHolder = RepaymentV2ViewHolder(
                    RepaymentV2View(
                        parent.context
                    )
                )
            }

            SectionViewType.SECTION_SELLER_BADGES.ordinal -> {
                viewHolder = SellerBadgesViewHolder(
                    SellerBadgesView(
                        parent.context
                    )
                )
            }

            // Basic info icon text rows put the aliased HeaderDataView in a HeaderDataHolder,
            // which onBindViewHolder binds with bindHeaderData and no listener.
            SectionViewType.BASIC_INFO_ICON_TEXT.ordinal -> {
                viewHolder = HeaderDataHolder(
                 BasicInfoIconTextView(parent.context)
                )
            }
            // HeaderViewHolder here wraps the external driver view; its bind takes
            // ExternalDriverViewData together with the lifecycleOwner field.
            SectionViewType.SECTION_EXTERNAL_DRIVER.ordinal -> {
                viewHolder = HeaderViewHolder(
                    ExternalDriverView(
                        parent.context
                    )
                )
            }

            // Two view types share this branch and build the same holder and view classes;
            // onBindViewHolder then binds both as ListingItem with the lifecycleOwner field.
            SectionViewType.SECTION_DOUBLE_CLICK_AD.ordinal,
            SectionViewType.SECTION_AD.ordinal -> {
                viewHolder = AdSectionHolder(
                    AdSectionViewComponent(parent.context)
                )
            }
            // The dealer cell holder is later bound with apiQuery, networkID, silo, two fixed
            // booleans and this adapter, which takes its enquiries through onEnquire.
            SectionViewType.SECTION_DEALER_CELL_ENQUIRE.ordinal -> {
                viewHolder = DealerCellViewHolder(
                    DealerCellViewComponent(
                        parent.context
                    )
                )
            }
            // Related stock rows are bound with enabledFlag and with this adapter as their
            // RelatedStockSectionListener.
            SectionViewType.SECTION_RELATED_STOCKS.ordinal -> {
                viewHolder = RelatedStockHolder(RelatedStockSectionView(parent.context))
            }

            SectionViewType.BASIC_INFO_ICON_TEXT.ordinal -> {
                viewHolder = HeaderDataHolder(
                    BasicInfoIconTextView(parent.context)
                )
            }

            SectionViewType.LABEL_VALUE_LIST.ordinal -> {
                viewHolder = LabelValueListHolder(LabelValueListView(parent.context))
            }

            SectionViewType.REDBOOK_REPORT_LINK.ordinal -> {
                viewHolder = RedbookReportHolder(RedbookReportView(parent.context))
            }

            SectionViewType.COMMENT.ordinal -> {
                viewHolder = ItemDataHolder(
                    CommentsView(parent.context)
                )
            }

            SectionViewType.SPECS.ordinal -> {
                viewHolder = ListingDataHolder(SpecsView(parent.context))
            }

            SectionViewType.SELLER_LOCATION_INFO.ordinal -> {
                viewHolder = ComponentDataHolder(
                    SellerLocationInfoView(parent.context)
                )
            }

            SectionViewType.RELATED_EDITORIAL.ordinal -> {
                viewHolder = RelatedEditorialHolder(RelatedEditorialView(parent.context))
            }
            SectionViewType.REPORT_AD.ordinal -> {
                viewHolder = ReportAdSectionHolder(ReportAdSectionView(parent.context))
            }

            SectionViewType.REPORT_AD_NATIVE.ordinal -> {
                viewHolder = NativeReportAdHolder(ReportAdSellerInfoView(parent.context))
            }

            // Disclaimer rows are bound with only their model; no listener is given, so they send
            // no actions through this adapter.
            SectionViewType.DISCLAIMERS.ordinal -> {
                viewHolder = DisclaimerHolder(DisclaimerEditorialSectionViewComponent(parent.context))
            }

            SectionViewType.SPECIAL_OFFER_LIST.ordinal -> {
                viewHolder = SpecialOfferHolder(SpecialOfferListView(parent.context))
            }

            SectionViewType.IN_HOUSE_ADS.ordinal -> {
                viewHolder = InHouseAdsHolder(InHouseAdsView(parent.context))
            }

            SectionViewType.SELLER_INFO.ordinal -> {
                viewHolder = SectionDataHolder(SellerInfoSectionView(parent.context))
            }

            SectionViewType.CERTIFIED_PRE_OWNED.ordinal -> {
                viewHolder = CertifiedPreOwnedHolder(ItemViewComponent(parent.context))
            }

            SectionViewType.SELLER_REVIEWS.ordinal -> {
                viewHolder = SellerReviewsHolder(SellerReviewsViewComponent(parent.context))
            }

            // The home header kind puts a HomeHeroAdsView in a HomeHeaderViewHolder; its bind
            // names the listener argument explicitly.
            SectionViewType.HOME_HEADER.ordinal -> {
                viewHolder = HomeHeaderViewHolder(HomeHeroAdsView(parent.context))
            }

            // Tab list rows are bound with the fragment, secondaryFlag, enabledFlag and this
            // adapter as TabListListener.
            SectionViewType.TAB_LIST.ordinal -> {
                viewHolder = TabListViewHolder(TabListView(parent.context))
            }

            SectionViewType.IN_HOUSE_ADS.ordinal -> {
                viewHolder = InHouseAdsViewHolder(InHouseAdsView(parent.context))
            }
            SectionViewType.RELATED_EDITORIAL.ordinal -> {
                viewHolder =
                    RelatedEditorialViewHolder(RelatedEditorialView(parent.context))
            }
            SectionViewType.SINGLE_STOCK_ITEM.ordinal -> {
                viewHolder = SingleStockViewHolder(SingleStockViewComponent(parent.context))
            }
            SectionViewType.LINK_AND_INFO.ordinal -> {
                viewHolder = LinkAndIconViewHolder(LinkAndIconViewComponent(parent.context))
            }
            // YouTube rows get the fragment at bind time as well as this adapter as their
            // YoutubeSectionListener.
            SectionViewType.SECTION_YOUTUBE.ordinal -> {
                viewHolder = YoutubeViewHolder(YoutubeSectionViewComponent(parent.context))
            }
            SectionViewType.SECTION_EDITORIAL_AUTHOR.ordinal -> {
                viewHolder = EditorialAuthorViewHolder(EditorialAuthorView(parent.context))
            }
            SectionViewType.SECTION_EDITORIAL_HTML.ordinal -> {
                viewHolder = HtmlViewHolder(HtmlView(parent.context))
            }
            // The editorial header kind uses SectionBodyViewHolder around EditorialHeaderView,
            // bound with EditorialHeaderViewData and no listener.
            SectionViewType.SECTION_EDITORIAL_HEADER.ordinal -> {
                viewHolder = SectionBodyViewHolder(EditorialHeaderView(parent.context))
            }
            // This kind and the content heading kind below build the same HeadingView and
            // HeadingViewHolder classes under different aliases; only their view types differ.
            SectionViewType.SECTION_EDITORIAL_SUB_HEADING.ordinal -> {
                viewHolder =
                    EditorialSubheadingViewHolder(EditorialSubheadingView(parent.context))
            }
            SectionViewType.SECTION_CONTENT_HEADING.ordinal -> {
                viewHolder =
                    EditorialHeadingViewHolder(
                        EditorialContentHeadingView(
                            parent.context
                        )
                    )
            }
            SectionViewType.SECTION_RATING.ordinal -> {
                viewHolder = RatingSectionViewHolder(RatingSectionView(parent.context))
            }
            SectionViewType.SECTION_EDITORIAL_BULLETED_LIST.ordinal -> {
                viewHolder =
                    BulletedListViewHolder(
                        BulletedListView(parent.context)
                    )
            }
            SectionViewType.SECTION_EDITORIAL_SUMMARY.ordinal -> {
                viewHolder = ESummaryViewHolder(ESummaryView(parent.context))
            }
            SectionViewType.SECTION_EDITORIAL_ALSO_CONSIDER.ordinal -> {
                viewHolder = AlsoConsiderViewHolder(AlsoConsiderView(parent.context))
            }
            SectionViewType.SECTION_E_QUOTE.ordinal -> {
                viewHolder = EQuoteViewHolder(EQuoteView(parent.context))
            }
            SectionViewType.SECTION_E_SINGLE_IMAGE.ordinal -> {
                viewHolder = SingleImageViewHolder(SingleImageView(parent.context))
            }
            // This holder's view is the one that the attach, detach and recycle hooks below
            // refresh or pause.
            SectionViewType.SECTION_E_SINGLE_VIDEO.ordinal -> {
                viewHolder =
                    SingleVideoViewHolder(SingleVideoSectionViewComponent(parent.context))
            }
            // Complex text rows are bound with two nulls and a lambda that calls onSectionAction.
            SectionViewType.SECTION_COMPLEX_TEXT.ordinal -> {
                viewHolder = ComplexTextSectionViewHolder(ComplexTextSectionViewComponent(parent.context))
            }
            SectionViewType.SECTION_BADGE.ordinal -> {
                viewHolder = BadgeViewHolder(BadgeView(parent.context))
            }
            // The one-line form assigns viewHolder exactly as the braced branches do.
            SectionViewType.SECTION_FLEXIBLE_GRID.ordinal -> viewHolder = FlexibleGridViewHolder(FlexibleGridView(parent.context))
            SectionViewType.SECTION_ICON_TEXT_ITEMS.ordinal -> viewHolder = IconTextItemsViewHolder(IconTextItemsView(parent.context))
            SectionViewType.SECTION_CUSTOM_RENDERING_AD.ordinal -> {
                viewHolder = CustomRenderingAdViewHolder(CustomRenderingAdView(parent.context))
            }
            else -> {
                // Reached for -1, for SECTION_ITEM_EMPTY and for any other ordinal without a
                // branch above. The row is a bare LifecycleAwareView, which onViewAttachedToWindow
                // resumes like any other lifecycle-aware view.
                viewHolder =
                    ItemViewHolder(LifecycleAwareView(parent.context))
            }
        }
        // Every branch assigns viewHolder, so a holder is returned for every view type, known or
        // not.
        return viewHolder
    }

    // Requests a rebind of every row whose sectionType is not "enquiryForm", one notifyItemChanged
    // per index. Example: with five items and an enquiry form at index 2, indices 0, 1, 3 and 4
    // are rebound and the form's row keeps its current state. Nothing happens when items is null.
    fun refreshItemsExceptEnquiry() {
        items?.forEachIndexed { index, item ->
            if (item.sectionType != "enquiryForm") {
                notifyItemChanged(index)
            }
        }
    }

    // Runs each time a row's view enters the window, including when it scrolls back into view. The
    // casts test the view's class, not the view type, so any row whose itemView has one of these
    // classes is handled. The two checks are independent, so a view that is both gets both calls,
    // the video refresh first.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder.itemView as? SingleVideoSectionViewComponent)?.refreshVideoState()
        (holder.itemView as? LifecycleAwareView)?.onResume()
    }

    // A video row pauses when it leaves the window, and a hero view is told that its holder
    // changed; rows of other classes are untouched.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder.itemView as? SingleVideoSectionViewComponent)?.onPause()
        (holder.itemView as? HeroViewComponent)?.notifyHolderChanged()
    }

    // Pauses the video again when the holder goes back to the pool, so a holder that RecyclerView
    // recycles after a detach, or without one, is paused before it shows another item.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView as? SingleVideoSectionViewComponent)?.onPause()
    }

    interface PositionListener {
        fun onPositionChanged(position: Int)
    }

    override fun onActionClick(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // onActionClick and onActionClick2 take the same path; the adapter does not distinguish
    // between them.
    override fun onActionClick2(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onLinkAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onItemAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // Turns hero events into section actions, except CurrentPositionAction, which only records the
    // index. The full-screen video event maps to the same play action as
    // VideoHeroActions.PlayAction, and NoopAction to the same no-op action as a video pause.
    override fun onHeroAction(heroEvent: HeroAction) {
        when (heroEvent) {
            is HeroAction.OpenMediaZoomAction -> {
                // The mapped zoom action carries the hero's data and the media position taken from
                // the event.
                sectionView?.setSectionViewActions(SectionViewActionHelper.mapOpenMediaZoom(heroEvent.heroSectionViewData,heroEvent.position))
            }
            is HeroAction.SingleVideoFullScreenAction -> {
                sectionView?.setSectionViewActions(SectionViewActionHelper.mapPlay())
            }
            is HeroAction.NoopAction -> {
                sectionView?.setSectionViewActions(SectionViewActionHelper.mapNoop())
            }
            is HeroAction.CurrentPositionAction -> {
                // Only stored: no action is sent and nothing is rebound. Unlike updateHeroIndex,
                // this does not move the hero component; the value is passed to the hero the next
                // time its row is bound.
                selectedHeroIndex = heroEvent.position
            }
        }
    }

    // Moves the stored hero component to the given media index and then rebinds every row. The
    // rebind passes selectedHeroIndex, which this method sets to the same index. If heroComponent
    // is null, only the stored index is set and the rebind happens.
    fun updateHeroIndex(index: Int) {
        selectedHeroIndex = index
        heroComponent?.setCurrentMediaPosition(index)
        // notifyDataSetChanged rebinds every visible row, not just the hero, and RecyclerView runs
        // no item change animations for it.
        notifyDataSetChanged()
    }

    // Only image hero clicks are handled; they are mapped together with the hero data and the
    // clicked position. Any other HeroActions subtype falls through with no effect.
    override fun onImageHeroEvent(imageHeroActions: HeroActions) {
        when (imageHeroActions) {
            is HeroActions.ImageHeroClickAction -> {
                sectionView?.setSectionViewActions(
                    SectionViewActionHelper.mapImageHeroClick(
                        imageHeroActions.heroSectionViewData,imageHeroActions.position))
            }
        }
    }

    // Play maps to the play action, but pause maps to the no-op action, not to a separate pause
    // action.
    override fun onVideoHeroEvent(videoHeroActions: VideoHeroActions) {
        when (videoHeroActions) {
            is VideoHeroActions.PlayAction -> {
                sectionView?.setSectionViewActions(SectionViewActionHelper.mapPlay())
            }
            is VideoHeroActions.PauseAction -> {
                sectionView?.setSectionViewActions(SectionViewActionHelper.mapNoop())
            }
        }
    }

    override fun onReportClicked(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // Reads the action field of the repayment data; with null data, null is what reaches
    // mapAction.
    override fun onRepaymentAction(repaymentSectionViewData: RepaymentSectionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(repaymentSectionViewData?.action))
    }

    override fun onActionSelected(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onEnquire(action: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(action))
    }

    override fun onRatingSelected(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun launchActionViewData(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // onViewsAction, onFooterAction and onSecondaryAction are plain public methods, not listener
    // overrides, so they run only when code holding this adapter calls them directly; each takes
    // the same mapAction path.
    fun onViewsAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    fun onFooterAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    fun onSecondaryAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // Wraps the repayment values in a RepaymentCalculateAction with an empty actionType and sends
    // it through mapAction like a received action. Null data still sends an action, one whose data
    // is null.
    fun onRepaymentCalculate(repaymentSectionViewData: RepaymentSectionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(
            RepaymentCalculateAction(
                actionType = String.empty(),
                data = repaymentSectionViewData?.repaymentValues
            )
        ))
    }

    // A header badge's or title's own action is forwarded, as for the other rows.
    override fun onBadgeSelected(badgeItem: HeaderBadgeItem) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(badgeItem.action))
    }

    override fun onActionClicked(actionViewData: ActionViewData) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // This overload takes the seller badges item instead of the header badge item; Kotlin picks
    // between the two by parameter type, and both forward the badge's own action.
    override fun onBadgeSelected(badgeItem: BadgeItem) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(badgeItem.action))
    }

    override fun onEnquiryAction(actionViewData: ActionViewData) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    override fun onCallAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    // onShareAction, onReviewAction and onVideoAction take a non-null ActionViewData, unlike most
    // callbacks here, and are also direct-call methods rather than overrides.
    fun onShareAction(actionViewData: ActionViewData) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    fun onReviewAction(actionViewData: ActionViewData) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    fun onVideoAction(actionViewData: ActionViewData) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

    fun onReset() {
    }

    // A direct-call method like the ones above, taking a nullable action and sending it through
    // mapAction.
    fun onAdAction(actionViewData: ActionViewData?) {
        sectionView?.setSectionViewActions(SectionViewActionHelper.mapAction(actionViewData))
    }

}

/** A "badge" row of SectionViewAdapter (a retail page's badge section): a tap runs the badge's action. */
class BadgeViewHolder(private val view: BadgeView) : RecyclerView.ViewHolder(view) {

    /**
     * Shows the badge data, then makes the whole badge view send data.action through the adapter's
     * onSectionAction.
     */
    fun bind(data: BadgesVD, listener: SectionViewAdapter) {
        view.bind(data)
        // Set on every bind, replacing the previous listener, so a recycled holder always sends
        // the action of the data it shows now. The lambda captures data, not the position, and
        // setOnClickListener also makes the view clickable.
        view.setOnClickListener { listener.onSectionAction(data.action) }
    }
}
