/*
 * Renders the sections of the sell flow as Compose UI: GetComponent maps each section's runtime
 * type to one component helper and forwards the user's actions, while checkbox and
 * SectionComponent adapt callers whose callbacks take a non-null ActionViewData. The when runs its
 * is tests from top to bottom, so the first branch a section matches decides its component. Form
 * sections are written to as well as read: the text, dropdown, switch, checkbox, postcode and
 * payment callbacks store the entered value on the same section object, and four of them also
 * store its validity. Types with no branch of their own go to the base ComposeComponentsManager2
 * under the global-sell widget id.
 */
package app.binding

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.sectionview.textdivider.TextDividerSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.AdvertNavigationViewData
import au.com.sollatra.globalsellmodule.domain.entity.CreateAdVehicleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdPaymentPromoCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdUpsellLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdvertDetailsSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AlertTextViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.CheckboxListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ControlListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailedOptionItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ImageSelectorControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.OptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseComponentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SelectVehicleWizardSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdPackageSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerMakeAndModelDropdownsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdNotificationCarouselSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerTabsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradePackageSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.VerifyPhoneNumberSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.BaseTermsAndConditionsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import au.com.sollatra.globalsellmodule.ui.components.advertCard.AdvertComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment.SelectMethodPaymentHelper
import au.com.sollatra.globalsellmodule.ui.components.showManageAds.ShowManageAdsComponent
import au.com.sollatra.globalsellmodule.ui.components.promiseComponent.PromiseComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.autocomplete.AutocompleteComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage.SellerAdPackageComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.showAdUpsells.ShowAdUpsellsComponentHelper
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper2
import au.com.sollatra.ugvmodule.photo.compose.gallery.MainGalleryComponentHelper
import compose.manager.ComposeComponentsManager2
import globalsell.alerttext.AlertTextComponentHelper
import app.globalsell.transactionhistory.TransactionHistoryComponentHelper
import app.contentmodal.ContentModalHelper
import app.termsandconditions.TermsAndConditionsComponentHelper
import app.ui.tentacle.TentacleSummaryHelper
import containercomponent.ContainerComponentHelper
import globalsell.ui.switchcontrol.SwitchControlComponentHelper
import app.checkbox.CheckboxComponentHelper
import compose.imagetext.ImageComponent
import selectvehiclewizard.SelectVehicleWizardComponentHelper
import app.detailedoption.DetailedOptionItemHelper
import sellTabTile.SellTabTileHelper
import sellerAdNotificationCarousel.SellerAdNotificationCarouselComponentHelper
import app.showcase.ShowcaseComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textDivider.TextDividerComponent
import app.compose.upgrade.UpgradePackageComponentHelper
import app.orderreview.OrderReviewPaymentHelper
import promocode.PromoCodeHelper
import verifyphone.compose.VerifyPhoneNumberComponentHelper
import app.progressring.ProgressRingRatingComponentHelper
import app.compose.text.TextComponentHelper
import components.textfield.TextBoxComponent
import dropdown.DropdownComponent
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD

/**
 * Adds no instance members to ComposeComponentsManager2. Every function sits in the companion, so
 * callers reach it through the class name without creating an instance. The base manager's
 * rendering is reached only through the else branch of GetComponent, by a call made through the
 * ComposeComponentsManager2 class name.
 */
class GlobalSellComposeComponentsManager : ComposeComponentsManager2() {

    companion object {

        /** Draws a section's checkbox (the terms and conditions' acceptance) as GetComponent draws it; none, nothing. */
        @Composable
        fun checkbox(data: UiImgCheckboxSectionViewData?, onAction: ((ActionViewData) -> Unit)?) {
            // Wraps onAction so that GetComponent's callback, which takes a nullable action,
            // reaches it only with a non-null action; a null action reported by a component is
            // dropped. If onAction itself is null, GetComponent receives null as well, and no
            // action reaches the caller. A null data emits nothing. The branch that draws the
            // section is the first is test in GetComponent that this UiImgCheckboxSectionViewData
            // passes.
            data?.let { GetComponent(it, onAction?.let { f -> { action: ActionViewData? -> action?.let(f) } }) }
        }

        /** One section of a sell-flow page (the edit summary's list), drawn as GetComponent draws it. */
        @Composable
        fun SectionComponent(viewData: SectionViewData, onAction: (ActionViewData) -> Unit, isTablet: Boolean) {
            // Works like checkbox, but for a callback that is never null: each non-null action
            // reaches onAction and a null one is dropped. Unlike checkbox, it takes a section that
            // cannot be null, so a section always reaches GetComponent.
            GetComponent(viewData, { action: ActionViewData? -> action?.let(onAction) })
        }

        /**
         * Chooses and emits the composable for one section according to its runtime type. onAction
         * may be null; it is passed through unchanged, and many components receive it directly.
         * isClick defaults to false and only reaches the image selector; no other branch reads it.
         * Branches that take a widget id all pass StylingWidgetID.GLOBAL_SELL, so those components
         * use the same styling id.
         */
        @Composable
        // Creation of multiple "Global Sell" compose components
        fun GetComponent(
            data: SectionViewData,
            onAction: ((ActionViewData?) -> Unit)?,
            isClick: Boolean = false
        ) {
            // A branch ending in ?: return leaves GetComponent and emits nothing when its view
            // data is null. The dropdown branch does the same when the view data is not a
            // DropdownComposeComponentVD, and the ?.let branches skip their helper in the same
            // case. The (data as ComposeFormSectionVD) casts throw ClassCastException for any
            // listed type that is not one. The switch stores "true" or "false" and counts as valid
            // whenever it has no validators: checked off, isValid false and null validators still
            // give valid = true. The checkbox sets isSelected with String.toBoolean, so "TRUE"
            // selects it and "1" does not.
            when (data) {
                is AlertTextViewData -> AlertTextComponentHelper.GetAlertText(data.composeComponentVD, onAction)
                is SellerTabsSectionViewData -> ShowManageAdsComponent.ShowManageAds(data.composeComponentVD, onAction)
                is TransactionHistoryViewData -> data.composeComponentVD?.let { TransactionHistoryComponentHelper.TransactionHistoryComponent(it) }
                is MainGallerySectionViewData -> MainGalleryComponentHelper.MainGalleryComponent(data.composeComponentVD, onAction)
                is SellerAdvertListGroupViewData -> data.composeComponentVD?.let { AdvertComponentHelper.renderAdvertComponent(it, onAction) }
                is ContentItemViewData -> ContentModalHelper.renderContentModal(data.composeComponentVD)
                is UiTextBlockSectionViewData, is PrivacyPolicyConsentSectionViewData, is ComplexTextSectionViewData -> TextComponentHelper.GetTextComponent(
                    data.composeComponentVD ?: return,
                    StylingWidgetID.GLOBAL_SELL.widgetId
                ) { onAction?.invoke(it) }
                is PhotoSummaryViewData,
                is CreateAdVehicleSummaryViewData,
                is AddTentacleSummaryViewData,
                is AdvertDetailsSummaryViewData,
                is AdvertNavigationViewData -> data.composeComponentVD?.let { TentacleSummaryHelper.TentacleSummary(it) { action -> onAction?.invoke(action) } }
                is BaseTermsAndConditionsSectionViewData -> data.composeComponentVD?.let { TermsAndConditionsComponentHelper.TermsAndConditionsComponent(it) { action -> onAction?.invoke(action) } }
                is ContainerSectionViewData, is SellerActionSectionViewData, is ControlListSectionViewData, is CheckboxListSectionViewData, is FormGroupSectionViewData -> ContainerComponentHelper.GetGroupComponent(data.composeComponentVD) { onAction?.invoke(it) }
                is FormControlTextAreaSectionViewData, is FieldsItemSectionViewData, is FieldListGroupViewData, is FormControlTextBoxSectionViewData -> TextBoxComponent.TextBox(
                    widgetId = StylingWidgetID.GLOBAL_SELL.widgetId,
                    data = (data as ComposeFormSectionVD).composeComponentVD,
                    onInput = { value: String, isValid: Boolean ->
                        data.value = value
                        data.valid = isValid
                    }
                )
                is PostCodeSectionViewData -> AutocompleteComponentHelper.AutocompleteComponent(
                    widgetId = StylingWidgetID.GLOBAL_SELL.widgetId,
                    data = data.composeComponentVD,
                    onResultValid = { value: String, isValid: Boolean ->
                        data.postcode = value
                    },
                    onAction = onAction
                )
                is SellerMakeAndModelDropdownsSectionViewData, is FormControlSelectSectionViewData, is FormControlSelectListGroupSectionViewData -> DropdownComponent(
                    componentVD = (data as ComposeFormSectionVD).composeComponentVD as? DropdownComposeComponentVD ?: return,
                    onChange = { value: String, isValid: Boolean ->
                        data.value = value
                        data.valid = isValid
                    }
                )
                is UiYesNoSwitchControlSectionViewData -> SwitchControlComponentHelper.SwitchControlComponent(
                    data = data.composeComponentVD,
                    onInput = { checked: Boolean, isValid: Boolean ->
                        data.value = checked.toString()
                        data.valid = data.validators.isNullOrEmpty() || isValid
                    },
                    onAction = onAction
                )
                is UiImgCheckboxSectionViewData -> CheckboxComponentHelper.CheckboxComponent(
                    data = data.composeComponentVD,
                    onCheckBoxValueChange = { value: String, isValid: Boolean ->
                        data.value = value
                        data.isSelected = value.toBoolean()
                        data.valid = isValid
                    }
                )
                is ImageSelectorControlViewData -> ImageComponent.Component(
                    id = StylingWidgetID.GLOBAL_SELL.widgetId,
                    vd = data.composeComponentVD,
                    onItemSelected = { _, action: ActionViewData ->
                        onAction?.invoke(action)
                    },
                )
                is SellerAdPackageSectionViewData -> SellerAdPackageComponentHelper.SellerAdPackageComponent(data.composeComponentVD, onAction)
                is SelectVehicleWizardSectionViewData -> SelectVehicleWizardComponentHelper.SelectVehicleWizardComponent(data.composeComponentVD, onAction)
                is DetailedOptionItemViewData -> DetailedOptionItemHelper.DetailedOptionItem(data.composeComponentVD, onAction)
                is LinkControlViewData, is ControlViewData, is OptionsItemViewData, is UnicornDropPointSectionViewData -> ButtonComponentHelper2.getButtonComponent(StylingWidgetID.GLOBAL_SELL.widgetId, data.composeComponentVD, onAction)
                is ItemsViewData -> data.composeComponentVD?.let { SellTabTileHelper.GetSellTabTile(it) { action -> onAction?.invoke(action) } }
                is SellerAdNotificationCarouselSectionViewData -> SellerAdNotificationCarouselComponentHelper.GetSellerAdNotificationCarousel(data.composeComponentVD, onAction)
                is AdUpsellLearnMoreSectionViewData, is SellerCreateAdUpsellSectionViewData -> ShowAdUpsellsComponentHelper.ShowAdUpsellsComponent(data.composeComponentVD, onAction)
                is SellerManageAdLearnMoreSectionViewData -> ShowcaseComponentHelper.ShowcaseComponent(data.composeComponentVD) { onAction?.invoke(it) }
                is TextDividerSectionViewData ->
                    TextDividerComponent()
                is UpgradePackageSectionViewData ->
                    UpgradePackageComponentHelper.GetUpgradePackageComponent(data.composeComponentVD, onAction)
                is SellerAdvertCartSectionViewData ->
                    data.composeComponentVD?.let { OrderReviewPaymentHelper.OrderReviewPayment(it, onAction) }
                is AdPaymentPromoCodeSectionViewData ->
                    data.composeComponentVD?.let { PromoCodeHelper.GetPromoCodeComponent(it, onAction) }
                is SellerCreateAdPaymentSectionViewData ->
                    SelectMethodPaymentHelper.GetSelectMethodPayment(
                        data.composeComponentVD ?: return,
                        { onAction?.invoke(it) },
                        onText = {
                            data.value = it
                        }
                    )
                is VerifyPhoneNumberSectionViewData ->
                    VerifyPhoneNumberComponentHelper.GetVerifyPhoneNumberComponent(data.composeComponentVD, onAction)

                is ProgressRingRatingSectionViewData ->
                    data.composeComponentVD?.let { ProgressRingRatingComponentHelper.ProgressRingRatingComponent(it) }

                is PromiseComponentSectionViewData ->
                    PromiseComponentHelper.GetPromiseComponent(data.composeComponentVD, onAction)

                else -> {
                    // Every section type without a branch above ends up here, and onAction is
                    // passed on as given, which may be null. Because this path uses the same
                    // global-sell widget id as the branches above, a type moved between the two
                    // paths keeps its styling id. To give a type its own component, add a branch
                    // before this else. That branch must also come before any earlier branch whose
                    // is test the type would pass, or the earlier branch will still draw it.
                    ComposeComponentsManager2.getComponent(
                        StylingWidgetID.GLOBAL_SELL.widgetId,
                        data,
                        onAction
                    )
                }
            }
        }
    }
}
