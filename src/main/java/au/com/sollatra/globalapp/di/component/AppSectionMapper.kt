/*
 * Assembles the SectionMapper graph. Every sub-mapper slot gets a Provider from the local single
 * helper, which builds its mapper on the first get and returns that same instance afterwards. Many
 * sub-mappers take the outer SectionMapper itself, so nested sections map back through it; they
 * capture the lateinit mapper and read it only when they are built. The text-box and
 * image-checkbox providers are held in locals so that several slots share one instance.
 * RetailSectionMapper fills the ContactCallback slot and turns four section data types into view
 * data.
 */
package au.com.sollatra.globalapp.di.component

import app.sell.mapper.ValidatorsItemMapper
import app.mapper.action.ActionMapper2
import app.mapper.action.PaymentSelectActionMapper
import app.globalsell.link.LinkControlMapper
import app.sell.mapper.AlertTextMapper
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.ManageAdUpsellDataMapper
import app.sell.mapper.MediaItemSummaryMapper
import app.sell.mapper.PaymentMethodItemMapper
import app.sell.mapper.SellerAdvertCartItemMapper
import app.sell.mapper.SellerNotificationMapper
import app.sell.mapper.StylePropMapper
import iconsection.IconTextItemsSectionVDMapper
import iconsection.TextIconSectionVDMapper
import javax.inject.Provider
import mapping.SectionMapper
import globalsell.control.BaseControlMapper
import globalsell.mapping.*
import sections.ContactCallback
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ComplexTextSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.BaseHMCFormControlSectionData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The app's section mapper (mapping.SectionMapper) as the component provides it: each section
 * kind's mapper is made on its first use and kept. The mappers of container sections are handed
 * this same mapper; the sections it hands on itself (its ContactCallback: single images, complex
 * text lines, badges, form controls) go to the retail section mapper below.
 */
internal fun createSectionMapper(): SectionMapper {
    // mapper is declared before it is assigned so that the lambdas below can capture it. Reading
    // it before the SectionMapper construction has completed and been assigned throws
    // UninitializedPropertyAccessException, so a provider that reads it must not be resolved
    // during that construction.
    lateinit var mapper: SectionMapper
    // Wraps create in a memoizing Provider: the first get runs create, and later gets return the
    // same object, so each slot holds one mapper for the life of this SectionMapper.
    fun <T> single(create: () -> T): Provider<T> {
        // lazy defaults to synchronized mode, so two threads racing on the first get still run
        // create only once.
        val value by lazy(create)
        return Provider { value }
    }
    // This is kept in a local so that formControlTextBoxMapper, sellerCreateAdPaymentMapper and
    // adPaymentPromoCodeMapper all receive this one instance.
    val textBox = single {
        FormControlTextBoxSectionMapper(ValidatorsItemMapper(), ErrorMessagesItemMapper(), ActionMapper2(), StylePropMapper())
    }
    // This is shared the same way by uiImgCheckboxMapper and baseTermsAndConditionsSectionMapper,
    // the latter through imgCheckbox.get().
    val imgCheckbox = single { UiImgCheckboxMapper(mapper) }
    // The arguments are named, so their order here is free; every slot's provider stays unresolved
    // until something calls its get.
    mapper = SectionMapper(
        addTentacleSummaryMapper = single { AddTentacleSummaryMapper(mapper) },
        contentItemMapper = single { ContentItemMapper(mapper) },
        createAdVehicleSummaryMapper = single { CreateAdVehicleSummaryMapper() },
        fieldsItemSectionMapper = single { FieldsItemSectionMapper() },
        formControlSelectSectionMapper = single { FormControlSelectSectionMapper() },
        formControlTextBoxMapper = textBox,
        photoSummaryMapper = single { PhotoSummarySectionMapper(MediaItemSummaryMapper(), ActionMapper2()) },
        privacyPolicyConsentSectionMapper = single { PrivacyPolicyConsentSectionMapper() },
        sellerAdvertPaymentSummaryBannerMapper = single { SellerAdvertPaymentSummaryBannerMapper() },
        sellerPhotoExamplesTooltipMapper = single { SellerPhotoExamplesTooltipMapper(BaseControlMapper()) },
        tentacleAdditionalFeaturesEditMapper = single { TentacleAdditionalFeaturesEditMapper() },
        uiImgCheckboxMapper = imgCheckbox,
        uiTextBlockMapper = single { UiTextBlockMapper() },
        uiYesNoSwitchControlMapper = single { UiYesNoSwitchControlMapper() },
        formGroupSectionMapper = single { FormGroupSectionMapper(mapper) },
        formControlTextAreaMapper = single {
            // This uses the same validator, error-message and style mappers as the text box but no
            // ActionMapper2, and builds its own instances instead of sharing them.
            FormControlTextAreaSectionMapper(ValidatorsItemMapper(), ErrorMessagesItemMapper(), StylePropMapper())
        },
        sellerRegistrationCarSectionMapper = single { SellerRegistrationCarSectionMapper(mapper) },
        postCodeSectionMapper = single { PostCodeSectionMapper(ValidatorsItemMapper(), ErrorMessagesItemMapper()) },
        formControlSelectListGroupMapper = single { FormControlSelectListGroupMapper(mapper) },
        unicornDropPointSectionMapper = single { UnicornDropPointSectionMapper() },
        baseTermsAndConditionsSectionMapper = single { BaseTermsAndConditionsSectionMapper(imgCheckbox.get()) },
        thankYouPageSectionMapper = single { ThankYouPageSectionMapper(mapper) },
        upgradeAdvertSectionMapper = single { UpgradeAdvertSectionMapper() },
        sellerAdvertListGroupMapper = single { SellerAdvertListGroupMapper(mapper) },
        sellerAdvertListCardMapper = single { SellerAdvertListCardMapper(mapper) },
        uiContextMenuLinkMapper = single { UiContextMenuLinkMapper() },
        sellerCreateAdPaymentMapper = single {
            // Resolving this slot also resolves the shared text box through textBox.get(). mapper
            // goes in three times: directly, inside PaymentSelectActionMapper and as
            // PaymentMethodItemMapper's second argument.
            SellerCreateAdPaymentMapper(mapper, PaymentMethodItemMapper(PaymentSelectActionMapper(mapper), mapper), textBox.get())
        },
        adPaymentPromoCodeMapper = single { AdPaymentPromoCodeMapper(textBox.get()) },
        sellerAdvertListSectionMapper = single { SellerAdvertListMapper(mapper, ActionMapper2()) },
        sellerActionSectionMapper = single { SellerActionSectionMapper(mapper, LinkControlMapper(ActionMapper2())) },
        sellerAdPackageSectionMapper = single { SellerAdPackageSectionMapper() },
        selectVehicleWizardSectionMapper = single { SelectVehicleWizardSectionMapper() },
        sellerMakeModelDropdownsMapper = single { SellerMakeAndModelDropdownsSectionMapper(mapper) },
        advertDetailsSummaryMapper = single { AdvertDetailsSummaryMapper() },
        advertNavigationMapper = single { AdvertNavigationMapper() },
        transactionHistoryMapper = single { TransactionHistoryMapper(mapper) },
        sellerManageAdsTabSectionMapper = single { SellerTabsSectionMapper(ActionMapper2()) },
        adStatisticsOverviewMapper = single { AdStatisticsOverviewMapper() },
        adStatisticsChartMapper = single { AdStatisticsChartMapper() },
        adStatisticsNotificationCarouselMapper = single { SellerAdNotificationCarouselSectionMapper(SellerNotificationMapper(mapper, BaseControlMapper())) },
        adUpsellLearnMoreMapper = single { AdUpsellLearnMoreMapper() },
        sellerManageAdLearnMoreSectionMapper = single { SellerManageAdLearnMoreSectionMapper(ManageAdUpsellDataMapper(mapper)) },
        sectionContainerMapper = single { SectionContainerMapper(mapper) },
        alertTextMapper = single { AlertTextMapper(mapper) },
        sellerGenericButtonMapper = single { SellerGenericButtonMapper(ActionMapper2()) },
        flexibleGridSectionMapper = single { FlexibleGridSectionMapper() },
        sellerAdvertCartMapper = single { SellerAdvertCartMapper(SellerAdvertCartItemMapper(LinkControlMapper(ActionMapper2()))) },
        textIconSectionVDMapper = single { TextIconSectionVDMapper() },
        sellerCreateAdUpsellMapper = single { SellerCreateAdUpsellMapper(mapper) },
        iconTextItemsSectionVDMapper = single { IconTextItemsSectionVDMapper() },
        verifyPhoneNumberMapper = single { VerifyPhoneNumberMapper(mapper) },
        progressRingRatingMapper = single { ProgressRingRatingMapper() },
        checkboxListMapper = single { CheckBoxListMapper() },
        promiseComponentMapper = single { PromiseComponentMapper() },
        sectionMapper = single<ContactCallback> { RetailSectionMapper(ProjectRetailBaseActionMapper()) },
    )
    // The mapper is returned with no provider resolved yet; each sub-mapper is built on its slot's
    // first get.
    return mapper
}

/**
 * The retail page's sections that the section mapper hands on (the cells of a flexible grid, a
 * complex text line, a badge, an enquiry form's control): each becomes its view data, actions through the retail action
 * mapper. Another kind maps to null.
 */
private class RetailSectionMapper(private val actions: ProjectRetailBaseActionMapper) : ContactCallback {
    /**
     * A null type falls to else and yields null, as does any other Section subclass. For example,
     * complex text values [(value null, label "Km"), (value "12", label "x")] become
     * ValueViewData("Km") and then ValueViewData("12"), because each value falls back to its
     * label; a null values list gives a null list. The image and badge cases pass literal type
     * names and route their action through the retail action mapper. A form control's type is
     * passed to ControlVD and also set as its sectionType.
     */
    override fun executeMapping(type: Section?): SectionViewData? = when (type) {
        is GenericSingleImageData -> GenericSingleImageViewData(
            "genericSingleImage", type.imageUrl, null, type.stylingId, actions.executeMapping(type.action), type.aspectRatio
        )
        is ComplexTextSectionData -> ComplexTextSectionViewData(type.values?.map { ValueViewData(it.value ?: it.label) }, type.stylingId)
        is BadgesData -> BadgesVD(
            "badge", null, type.text, type.value, color = type.color, iconImageUrl = type.iconImageUrl,
            action = actions.executeMapping(type.action), suffix = type.suffix, price = type.price,
            secondaryText = type.secondaryText, stylingId = type.stylingId
        )
        // An enquiry form's control: its submit key is the id the form's send reads it by.
        is BaseHMCFormControlSectionData -> ControlVD(type.submitKey, type.type, type.label).apply { sectionType = type.type }
        else -> null
    }
}
