/*
 * Turns a Section from the data layer into a SectionViewData by picking a dedicated mapper from
 * the runtime class of the section. The mapper holds only javax.inject Providers, one per
 * delegate. No delegate is fetched until a section that needs it arrives, and each match calls
 * get() again. The result does not depend on call order, because each call to executeMapping is
 * independent. The exceptions are two icon-text branches that write a style name onto the incoming
 * object, and the flexible grid branch, which hands the Provider named sectionMapper to the grid
 * mapper before mapping. That same sectionMapper Provider also handles several shared base-module
 * types directly. A delegate that yields null, and an input that matches no branch, both end up as
 * a bare SectionViewData built from the section's type field.
 */
package mapping

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ComplexTextSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.BaseHMCFormControlSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.flexiblegrid.FlexibleGridSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.section.AdPaymentPromoCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsChartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsOverviewSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdUpsellLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AddTentacleSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertDetailsSummaryData
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertNavigationData
import au.com.sollatra.globalsellmodule.data.entity.section.AlertTextData
import au.com.sollatra.globalsellmodule.data.entity.section.CheckBoxListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ChileautosTermsAndConditionsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ContainerSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ContentItemData
import au.com.sollatra.globalsellmodule.data.entity.section.CreateAdVehicleSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FieldsItemSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextAreaSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PhotosSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PostCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PrivacyPolicyConsentSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseComponentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerActionSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertPaymentSummaryBannerSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdUpsellSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerGenericButtonData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerMakeModelDropdownsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdsTabSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdNotificationCarouselSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerPhotoExamplesTooltipData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerRegistrationCarSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TentacleAdditionalFeaturesEditSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.globalsellmodule.data.entity.section.UiImgCheckboxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiYesNoSwitchControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UnicornDropPointSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradeAdvertSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import app.sell.mapper.AlertTextMapper
import sections.ContactCallback
import iconsection.IconTextItemsSectionVDMapper
import iconsection.TextIconSectionVDMapper
import javax.inject.Provider
import mapper.ViewDataMapper
import globalsell.mapping.*

class SectionMapper(
        private val addTentacleSummaryMapper: Provider<AddTentacleSummaryMapper>,
        private val contentItemMapper: Provider<ContentItemMapper>,
        private val createAdVehicleSummaryMapper: Provider<CreateAdVehicleSummaryMapper>,
        private val fieldsItemSectionMapper: Provider<FieldsItemSectionMapper>,
        private val formControlSelectSectionMapper: Provider<FormControlSelectSectionMapper>,
        private val formControlTextBoxMapper: Provider<FormControlTextBoxSectionMapper>,
        private val photoSummaryMapper: Provider<PhotoSummarySectionMapper>,
        private val privacyPolicyConsentSectionMapper: Provider<PrivacyPolicyConsentSectionMapper>,
        private val sellerAdvertPaymentSummaryBannerMapper: Provider<SellerAdvertPaymentSummaryBannerMapper>,
        private val sellerPhotoExamplesTooltipMapper: Provider<SellerPhotoExamplesTooltipMapper>,
        private val tentacleAdditionalFeaturesEditMapper: Provider<TentacleAdditionalFeaturesEditMapper>,
        private val uiImgCheckboxMapper: Provider<UiImgCheckboxMapper>,
        private val uiTextBlockMapper: Provider<UiTextBlockMapper>,
        private val uiYesNoSwitchControlMapper: Provider<UiYesNoSwitchControlMapper>,
        private val formGroupSectionMapper: Provider<FormGroupSectionMapper>,
        private val formControlTextAreaMapper: Provider<FormControlTextAreaSectionMapper>,
        private val sellerRegistrationCarSectionMapper: Provider<SellerRegistrationCarSectionMapper>,
        private val postCodeSectionMapper: Provider<PostCodeSectionMapper>,
        private val formControlSelectListGroupMapper: Provider<FormControlSelectListGroupMapper>,
        private val unicornDropPointSectionMapper: Provider<UnicornDropPointSectionMapper>,
        private val baseTermsAndConditionsSectionMapper: Provider<BaseTermsAndConditionsSectionMapper>,
        private val thankYouPageSectionMapper: Provider<ThankYouPageSectionMapper>,
        private val upgradeAdvertSectionMapper: Provider<UpgradeAdvertSectionMapper>,
        private val sellerAdvertListGroupMapper: Provider<SellerAdvertListGroupMapper>,
        private val sellerAdvertListCardMapper: Provider<SellerAdvertListCardMapper>,
        private val uiContextMenuLinkMapper: Provider<UiContextMenuLinkMapper>,
        private val sellerCreateAdPaymentMapper: Provider<SellerCreateAdPaymentMapper>,
        private val adPaymentPromoCodeMapper: Provider<AdPaymentPromoCodeMapper>,
        private val sellerAdvertListSectionMapper: Provider<SellerAdvertListMapper>,
        private val sellerActionSectionMapper: Provider<SellerActionSectionMapper>,
        private val sellerAdPackageSectionMapper: Provider<SellerAdPackageSectionMapper>,
        private val selectVehicleWizardSectionMapper: Provider<SelectVehicleWizardSectionMapper>,
        private val sellerMakeModelDropdownsMapper: Provider<SellerMakeAndModelDropdownsSectionMapper>,
        private val advertDetailsSummaryMapper: Provider<AdvertDetailsSummaryMapper>,
        private val advertNavigationMapper: Provider<AdvertNavigationMapper>,
        private val transactionHistoryMapper: Provider<TransactionHistoryMapper>,
        private val sellerManageAdsTabSectionMapper: Provider<SellerTabsSectionMapper>,
        private val adStatisticsOverviewMapper: Provider<AdStatisticsOverviewMapper>,
        private val adStatisticsChartMapper: Provider<AdStatisticsChartMapper>,
        private val adStatisticsNotificationCarouselMapper: Provider<SellerAdNotificationCarouselSectionMapper>,
        private val adUpsellLearnMoreMapper: Provider<AdUpsellLearnMoreMapper>,
        private val sellerManageAdLearnMoreSectionMapper: Provider<SellerManageAdLearnMoreSectionMapper>,
        private val sectionContainerMapper: Provider<SectionContainerMapper>,
        private val alertTextMapper: Provider<AlertTextMapper>,
        private val sellerGenericButtonMapper: Provider<SellerGenericButtonMapper>,
        private val flexibleGridSectionMapper: Provider<FlexibleGridSectionMapper>,
        private val sellerAdvertCartMapper: Provider<SellerAdvertCartMapper>,
        private val textIconSectionVDMapper: Provider<TextIconSectionVDMapper>,
        private val sellerCreateAdUpsellMapper: Provider<SellerCreateAdUpsellMapper>,
        private val iconTextItemsSectionVDMapper: Provider<IconTextItemsSectionVDMapper>,
        private val verifyPhoneNumberMapper: Provider<VerifyPhoneNumberMapper>,
        private val progressRingRatingMapper: Provider<ProgressRingRatingMapper>,
        private val checkboxListMapper: Provider<CheckBoxListMapper>,
        private val promiseComponentMapper: Provider<PromiseComponentMapper>,
        private val sectionMapper: Provider<ContactCallback>
) : ViewDataMapper<SectionViewData, Section> {

    // A null or unrecognised section is not rejected. It becomes a bare SectionViewData that
    // carries only the section's type, and that type is null when the input is null. A data class added without
    // its own branch therefore still produces output, just with no content.
    override fun executeMapping(type: Section?): SectionViewData {

        // The is-checks run from top to bottom and the first match wins. If one listed class
        // extends another, the branch written higher catches it. So a new or reordered branch for
        // a broader type must sit below every narrower type it covers. Otherwise the narrower
        // mapper silently stops being reached. Within each branch the smart cast passes type to
        // the delegate as its concrete class, so each executeMapping overload receives exactly the
        // data it was written for. The trailing elvis applies to the whole when expression, so a
        // null from any delegate also falls back to the bare view data.
        return when (type) {
            is CreateAdVehicleSummarySectionData -> createAdVehicleSummaryMapper.get().executeMapping(type)
            is PhotosSummarySectionData -> photoSummaryMapper.get().executeMapping(type)
            is AddTentacleSummarySectionData -> addTentacleSummaryMapper.get().executeMapping(type)
            is SellerAdvertPaymentSummaryBannerSectionData -> sellerAdvertPaymentSummaryBannerMapper.get().executeMapping(type)
            is FormControlTextAreaSectionData -> formControlTextAreaMapper.get().executeMapping(type)
            is TentacleAdditionalFeaturesEditSectionData -> tentacleAdditionalFeaturesEditMapper.get().executeMapping(type)
            is UiImgCheckboxSectionData -> uiImgCheckboxMapper.get().executeMapping(type)
            is FormControlTextBoxSectionData -> formControlTextBoxMapper.get().executeMapping(type)
            is UiTextBlockSectionData -> uiTextBlockMapper.get().executeMapping(type)
            is FormControlSelectSectionData -> formControlSelectSectionMapper.get().executeMapping(type)
            is PostCodeSectionData -> postCodeSectionMapper.get().executeMapping(type)
            is ContentItemData -> contentItemMapper.get().executeMapping(type)
            is SellerPhotoExamplesTooltipData -> sellerPhotoExamplesTooltipMapper.get().executeMapping(type)
            is PrivacyPolicyConsentSectionData -> privacyPolicyConsentSectionMapper.get().executeMapping(type)
            is UiYesNoSwitchControlSectionData -> uiYesNoSwitchControlMapper.get().executeMapping(type)
            is FormGroupSectionData -> formGroupSectionMapper.get().executeMapping(type)
            is FieldsItemSectionData -> fieldsItemSectionMapper.get().executeMapping(type)
            is SellerRegistrationCarSectionData -> sellerRegistrationCarSectionMapper.get().executeMapping(type)
            is FormControlSelectListGroupSectionData -> formControlSelectListGroupMapper.get().executeMapping(type)
            is UnicornDropPointSectionData -> unicornDropPointSectionMapper.get().executeMapping(type)
            is ChileautosTermsAndConditionsSectionData -> baseTermsAndConditionsSectionMapper.get().executeMapping(type)
            is ThankYouPageSectionData -> thankYouPageSectionMapper.get().executeMapping(type)
            is UpgradeAdvertSectionData -> upgradeAdvertSectionMapper.get().executeMapping(type)
            is SellerAdvertListCardData -> sellerAdvertListCardMapper.get().executeMapping(type)
            is SellerAdvertListGroupData -> sellerAdvertListGroupMapper.get().executeMapping(type)
            is UiContextMenuLinkData -> uiContextMenuLinkMapper.get().executeMapping(type)
            is SellerCreateAdPaymentSectionData -> sellerCreateAdPaymentMapper.get().executeMapping(type)
            is AdPaymentPromoCodeSectionData -> adPaymentPromoCodeMapper.get().executeMapping(type)
            is SellerAdvertListSectionData -> sellerAdvertListSectionMapper.get().executeMapping(type)
            is SellerActionSectionData -> sellerActionSectionMapper.get().executeMapping(type)
            is SellerAdPackageSectionData -> sellerAdPackageSectionMapper.get().executeMapping(type)
            is SelectVehicleWizardSectionData -> selectVehicleWizardSectionMapper.get().executeMapping(type)
            is SellerMakeModelDropdownsSectionData -> sellerMakeModelDropdownsMapper.get().executeMapping(type)
            is SellerGenericButtonData -> sellerGenericButtonMapper.get().executeMapping(type)
            is ComplexTextSectionData,
            is GenericSingleImageData -> sectionMapper.get().executeMapping(type)
            is AdvertDetailsSummaryData -> advertDetailsSummaryMapper.get().executeMapping(type)
            is AdvertNavigationData -> advertNavigationMapper.get().executeMapping(type)
            is TransactionHistorySectionData -> transactionHistoryMapper.get().executeMapping(type)
            is SellerManageAdsTabSectionData -> sellerManageAdsTabSectionMapper.get().executeMapping(type)
            is AdStatisticsOverviewSectionData -> adStatisticsOverviewMapper.get().executeMapping(type)
            is AdStatisticsChartSectionData -> adStatisticsChartMapper.get().executeMapping(type)
            is SellerAdNotificationCarouselSectionData -> adStatisticsNotificationCarouselMapper.get().executeMapping(type)
            is AdUpsellLearnMoreSectionData -> adUpsellLearnMoreMapper.get().executeMapping(type)
            is SellerManageAdLearnMoreSectionData -> sellerManageAdLearnMoreSectionMapper.get().executeMapping(type)
            is ContainerSectionData -> sectionContainerMapper.get().executeMapping(type)
            is AlertTextData -> alertTextMapper.get().executeMapping(type)
            is FlexibleGridSectionData -> {
                // The grid mapper receives the object from the sectionMapper Provider through
                // attachSectionMapper, and only then is asked to map. Keeping this call first
                // matters: executeMapping runs right after it, and anything it does with the
                // attached mapper can only work once the attach has happened. The same Provider
                // also serves ComplexTextSectionData, GenericSingleImageData, BadgesData and
                // BaseHMCFormControlSectionData elsewhere in this when.
                flexibleGridSectionMapper.get().attachSectionMapper(sectionMapper.get())
                // The flexibleGridSectionMapper Provider is asked again here rather than reusing
                // the result of the previous line. The branch's value is whatever this call
                // returns, and that value then passes through the same null fallback as every
                // other branch.
                flexibleGridSectionMapper.get().executeMapping(type)
            }
            is SellerAdvertCartSectionData -> sellerAdvertCartMapper.get().executeMapping(type)
            is TextIconSectionData -> {
                // The style name is written onto the incoming TextIconSectionData itself, not onto
                // a copy. Whatever style the data arrived with is overwritten, and the caller's
                // object keeps "sellIconText" after this method returns. The assignment must come
                // before the mapping call so that the shared text-icon mapper sees the sell style
                // at the moment it builds the view data. Mapping the same object twice gives the
                // same result, because the value written is fixed.
                type.styleName = "sellIconText"
                // The delegate here is a general text-icon mapper brought in from outside the sell
                // mapping package. The style set just above is the only sell-specific input this
                // branch adds before handing over.
                textIconSectionVDMapper.get().executeMapping(type)
            }
            is SellerCreateAdUpsellSectionData -> sellerCreateAdUpsellMapper.get().executeMapping(type)
            is IconTextItemsSectionData -> {
                // The IconTextItemsSectionData branch follows the same pattern as the
                // TextIconSectionData branch. The literal "sellIconText" is written onto the
                // caller's object, replacing any incoming style, before mapping starts. Both
                // branches use the same string, so a change to the sell style for icon text needs
                // both assignments updated together, or the two section kinds will drift apart in
                // appearance.
                type.styleName = "sellIconText"
                // The items mapper is fetched through its Provider only when this section kind
                // arrives. Its result, including a possible null, goes through the common fallback
                // at the end of the when, so a failed mapping still yields a SectionViewData
                // carrying the section's type.
                iconTextItemsSectionVDMapper.get().executeMapping(type)
            }
            is VerifyPhoneNumberSectionData -> verifyPhoneNumberMapper.get().executeMapping(type)
            is ProgressRingRatingSectionData -> progressRingRatingMapper.get().executeMapping(type)
            is CheckBoxListSectionData -> checkboxListMapper.get().executeMapping(type)
            is PromiseComponentSectionData -> promiseComponentMapper.get().executeMapping(type)
            is BadgesData -> sectionMapper.get().executeMapping(type)
            is BaseHMCFormControlSectionData -> sectionMapper.get().executeMapping(type)
            else -> SectionViewData(type?.type)
        } ?: SectionViewData(type?.type)
    }
}
