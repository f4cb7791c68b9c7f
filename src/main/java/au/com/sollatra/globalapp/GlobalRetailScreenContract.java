/*
 * Gathers, in one abstract class with no body, the navigation component, the fragment and dialog
 * injector interfaces of the buying, sell, my-account, notification, utilities and membership
 * modules, and Hilt's FragmentComponent, fragment view-model entry point and GeneratedComponent
 * marker. Each injector shown here adds one inject method for one screen type.
 * SortMethodFragmentInjector supplies injectSortMethodFragment, and
 * TradeInValuationDialogFragmentInjector supplies injectTradeInValuationDialogFragment; the base
 * fragments in this document call these after casting their generated component. A concrete
 * subclass must implement every method inherited from the whole list. The stock savedCar
 * SavedCarFragmentInjector is written fully qualified because the member-center interface of the
 * same simple name is already imported.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.buyingmodule.ui.BuyingInjector;
import au.com.sollatra.buyingmodule.ui.compose.enquiryForm.ComposeEnquiryFormFragmentInjector;
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragmentInjector;
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragmentInjector;
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.EditorialSortMethodFragmentInjector;
import au.com.sollatra.buyingmodule.ui.home.HomeFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarEntryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort.SavedCarSortFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesInjector;
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericModalFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyDialogFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root.MerlinRefinementSelectRootFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragmentInjector;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDialogInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.SuccessEnquiryInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.DomesticEnquiryFormInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.priceinsights.PriceInsightsFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragmentInjector;
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragmentInjector;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIFragment_GeneratedInjector;
import au.com.sollatra.globalapp.ui.preferences.GlobalPreferencesDialogInjector;
import au.com.sollatra.globalapp.ui.preferences.GlobalPreferencesFragmentInjector;
import au.com.sollatra.globalapp.ui.preferences.colormode.ColorModeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.AdEditSummaryComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.AdPackageComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.AdRatingComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ChoosePackagesComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.CreateAdVehicleSummaryFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.FormControlComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.GalleryManagerComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.GlobalSellComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ManageAdsComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.PaymentWebViewFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCashFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCreditCardFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ShowManageAdsComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ShowcaseComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ThankYouPageComposeFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.barcode.BarcodeFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.base.fragment.BaseMyAccountFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.garage.detail.GarageDetailDialogInjector;
import au.com.sollatra.myaccountmodule.ui.garage.detail.GarageDetailFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.garage.listing.GarageFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.greet.GreetFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.inbox.MyInboxFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.mycar.ManageCarsFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.SelectCarFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.questionnaire.QuestionnaireDialogFragmentInjector;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListFragmentInjector;
import au.com.sollatra.retailbasemodule.utils.RetailUtilsInjector;

import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragmentComponent;
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragmentComponent;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragmentComponent;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.VerifyPhoneCodeFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragmentInjector;
import com.sollatra.hmc.ui.fragment.HmcFragmentInjector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import merlin.MerlinComponentInjector;
import navigation.NavigationComponent;
import tradeinfo.TradeInfoInjector;

/**
 * An object of a concrete subtype of this class passes the casts in
 * BaseSortMethodFragment.injectIfNeeded and BaseTradeInValuationDialogFragment.injectIfNeeded,
 * because both injector interfaces are listed here. If such an object is the component those
 * fragments receive, dropping either interface would make that cast throw ClassCastException at
 * attach. The order of the list means nothing to the compiler, and the grouping comments only sort
 * it by module. An interface may appear only once, and two listed interfaces that declare the same
 * method with incompatible return types would stop the class from compiling.
 */
@Instrumented
public abstract class GlobalRetailScreenContract implements
        //nav
        NavigationComponent,
        // screen (fragment)
        BuyingInjector,
        ComposeEnquiryFormFragmentInjector,
        EditorialDetailFragmentInjector,
        EditorialResultFragmentInjector,
        EditorialSortMethodFragmentInjector,
        HomeFragmentInjector,
        // --main member center
        SavedRootFragmentInjector,
        SavedCarEntryFragmentInjector,
        SavedCarFragmentInjector,
        SavedCarSortFragmentInjector,
        SavedSearchesFragmentInjector,
        SavedSearchesInjector,
        // - merlin
        MerlinComponentInjector,
        MerlinEditorialDetailFragmentInjector,
        MerlinEnquiryFormFragmentInjector,
        MerlinGalleryFragmentInjector,
        MerlinGenericModalFragmentInjector,
        MerlinHomeFragmentInjector,
        MerlinBuyResultFragmentInjector,
        MerlinMemberJourneyDialogFragmentInjector,
        MerlinMitigationFragmentInjector,
        MerlinBuySearchFragmentInjector,
        MerlinRefinementSelectFragmentInjector,
        MerlinRefinementSelectRootFragmentInjector,
        MerlinSavedCarsFragmentInjector,
        MerlinSellFragmentInjector,
        MerlinStockDetailsFragmentInjector,
        //- splash
        SplashFragmentInjector,
        // - stockdetail
        StockDetailFragmentInjector,
        EnquiryDialogInjector,
        SuccessEnquiryInjector,
        EnquiryFragmentInjector,
        WebEnquiryFragmentInjector,
        DomesticEnquiryFormInjector,
        PriceInsightsFragmentInjector,
        SellerProfileFragmentInjector,
        // - buy search
        BuyResultFragmentInjector,
        BuySearchFragmentInjector,
        au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedCarFragmentInjector,
        SelectStockFragmentInjector,
        LocationSearchFragmentInjector,
        SortMethodFragmentInjector,
        TradeInValuationDialogFragmentInjector,
        MerlinGenericUIFragment_GeneratedInjector,
        // global preference
        GlobalPreferencesFragmentInjector,
        GlobalPreferencesDialogInjector,
        ColorModeFragmentInjector,
        //Global Sell
        AdEditSummaryComposeFragmentInjector,
        AdPackageComposeFragmentInjector,
        AdRatingComposeFragmentInjector,
        ChoosePackagesComposeFragmentInjector,
        CreateAdVehicleSummaryFragmentInjector,
        FormControlComposeFragmentInjector,
        GalleryManagerComposeFragmentInjector,
        GlobalSellComposeFragmentInjector,
        ManageAdsComposeFragmentInjector,
        PaymentWebViewFragmentInjector,
        SellMyVehicleComposeFragmentInjector,
        SellerCreateAdPaymentCashFragmentInjector,
        SellerCreateAdPaymentComposeFragmentInjector,
        SellerCreateAdPaymentCreditCardFragmentInjector,
        SellerCreateAdPaymentOffsiteComposeFragmentInjector,
        SellerCreateAdPaymentOffsiteFragmentInjector,
        SellerCreateAdPostAddressPageFragmentInjector,
        SellerCreateAdUpsellComposeFragmentInjector,
        ShowManageAdsComposeFragmentInjector,
        ShowcaseComposeFragmentInjector,
        ThankYouPageComposeFragmentInjector,
        // myaccount module
        BarcodeFragmentInjector,
        BaseMyAccountFragmentInjector,
        GarageDetailFragmentInjector,
        GarageDetailDialogInjector,
        GarageFragmentInjector,
        GreetFragmentInjector,
        MyInboxFragmentInjector,
        MemberBenefitFragmentInjector,
        MyAccountFragmentInjector,
        ManageCarsFragmentInjector,
        AddOdoDialogFragmentInjector,
        SelectCarFragmentInjector,
        MyAccountOnBoardingFragmentInjector,
        PreferencesFragmentInjector,
        UpdateNewsletterFragmentInjector,
        UpdatePreferencesFragmentInjector,
        QuestionnaireDialogFragmentInjector,
// notification
        NotificationListFragmentInjector,
// utils
        RetailUtilsInjector,
// global membership module
        SignInEmailFragmentComponent,
        EnterFragmentComponent,
        ResetPasswordFragmentComponent,
        SelectMethodFragmentInjector,
        SecurityCodeFragmentInjector,
        TradeInfoInjector,
        SignInPasswordFragmentInjector,
        ProfileFragmentInjector,
        ChangeEmailFragmentInjector,
        VerifyEmailFragmentInjector,
        ChangePasswordFragmentInjector,
        ConfirmPasswordProfileFragmentInjector,
        PhoneNumberFragmentInjector,
        VerifyPhoneCodeFragmentInjector,
        PostCodeFragmentInjector,
        TwoFactorFragmentInjector,
        SignUpFragmentInjector,
        HmcFragmentInjector,
        au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
