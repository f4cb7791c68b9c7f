/*
 * Builds the app's whole dependency graph and answers injection requests from the application down
 * to single views and view models. The outer class owns the app-wide objects behind lazy providers
 * and itself injects the application and MainActivity. Its builders then make each narrower
 * component on demand: retained, activity, fragment, view or view model. Each narrower component
 * keeps references to every wider one, so it can hand out their singletons. Injection methods set
 * members from those singletons, forward to another component or helper, or leave the target
 * untouched. Hilt's factory gets its view models only from ViewModelC, whose provider map and
 * hiltViewModelKeys must name the same classes.
 */
package au.com.sollatra.globalapp.di.component;

import au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity;
import au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity_GeneratedInjector;
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity;
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity_GeneratedInjector;
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity;
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeViewModel;
import au.com.sollatra.globalapp.ui.preferences.AppSettingsFragment;
import au.com.sollatra.globalapp.ui.preferences.GlobalPreferencesFragmentInjector;
import com.sollatra.hmc.ui.HMCActivity;
import com.sollatra.hmc.ui.HmcActivityInjector;
import com.sollatra.hmc.ui.fragment.HmcFragment;
import com.sollatra.hmc.ui.fragment.HmcFragmentInjector;
import com.sollatra.hmc.ui.viewModel.HMCPageViewModel;
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity_GeneratedInjector;
import au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew;
import au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew_GeneratedInjector;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import android.content.SharedPreferences;
import android.net.Uri;

import app.permissions.PermissionsModule;
import app.permissions3.PermissionRepository;
import app.permissions3.PermissionRepositoryImpl;
import app.concurrency.CoroutineDispatchers;
import app.viewmapper.ChildDataMapper;
import app.remoteconfig.RemoteConfigHelper;
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.repository.ConfigRepositoryImpl;
import au.com.sollatra.retailbasemodule.api.domain.interactor.settings.useCase.GetNewConfigUseCase;
import au.com.sollatra.retailbasemodule.config.AppConfigManager;
import com.google.gson.Gson;
import featuretoggles.EnabledFeatures;
import okhttp3.OkHttpClient;
import au.com.sollatra.authentication.base.AuthenticationInitializer;
import au.com.sollatra.authentication.base.AuthenticationOrchestrator;
import au.com.sollatra.authentication.base.AuthenticationOrchestratorImpl;
import au.com.sollatra.authentication.manager.AuthStateManager;
import au.com.sollatra.authentication.manager.SessionManager;
import au.com.sollatra.authentication.manager.TokenRefreshManager;
import au.com.sollatra.authentication.model.EnvironmentOAuthConfig;
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider;
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator;
import au.com.sollatra.authentication.repository.UserStateRepository;
import au.com.sollatra.authentication.storage.SecureTokenStorage;
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager;
import au.com.sollatra.basemodule.tracking.TrackersFactory;
import au.com.sollatra.basemodule.util.enviroment.TypeModule;
import au.com.sollatra.globalapp.GlobalRetailApplication;
import au.com.sollatra.globalapp.GlobalRetailApplicationInjector;
import au.com.sollatra.globalapp.GlobalRetailApplication_MembersInjector;
import au.com.sollatra.globalapp.GlobalRetailActivityBase;
import au.com.sollatra.globalapp.GlobalRetailSupportBase;
import au.com.sollatra.globalapp.DeeplinkActivity;
import au.com.sollatra.globalapp.DeeplinkActivityInjector;
import au.com.sollatra.globalapp.DeeplinkActivity_MembersInjector;
import au.com.sollatra.globalapp.MainActivity;
import au.com.sollatra.globalapp.MainActivity_GeneratedInjector;
import au.com.sollatra.globalapp.MainActivity_MembersInjector;
import au.com.sollatra.notificationsmodule.NotificationsModule;
import au.com.sollatra.notificationsmodule.data.service.NotificationsHolder;
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import au.com.sollatra.globalapp.SplashActivity;
import au.com.sollatra.globalapp.SplashActivity_GeneratedInjector;
import au.com.sollatra.globalapp.di.module.AppModule;
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivity;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivity_GeneratedInjector;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivity_MembersInjector;
import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIFragment;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIFragment_GeneratedInjector;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIFragment_MembersInjector;
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIViewModel;
import au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragment;
import au.com.sollatra.buyingmodule.ui.home.HomeFragment;
import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyDialogFragment;
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyDialogFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivityInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivityInjector;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivityInjector;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment;
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment_MembersInjector;
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel;
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragment;
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragmentInjector;
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel;
import au.com.sollatra.buyingmodule.util.location.LocationViewModel;
import app.permissions2.DefaultPermissionsManager;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity_GeneratedInjector;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragmentInjector;
import au.com.sollatra.buyingmodule.ui.BuyingInjector;
import au.com.sollatra.buyingmodule.ui.BuyingModuleInjector;
import au.com.sollatra.buyingmodule.ui.WebViewActivity;
import au.com.sollatra.buyingmodule.ui.WebViewFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarEntryFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarEntryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesFragmentInjector;
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment;
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragmentInjector;
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.EditorialSortMethodFragmentInjector;
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment;
import au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment;
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragment;
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericModalFragment;
import au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericModalFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsFragment;
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment;
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragment;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel;
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel;
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.SearchViewModel;
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment;
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragment;
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragmentMembersInjector;
import adapter.SortMethodAdapter;
import app.buying.ConfigProvider;
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.FlowDetailsActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryVerifyFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.SuccessEnquiryInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity;
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity;
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoViewModel;
import au.com.sollatra.buyingmodule.ui.home.HomeFragmentInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragment;
import au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel;
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel;
import au.com.sollatra.globalsellmodule.viewmodel.ManageAdsViewModel;
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel;
import au.com.sollatra.globalsellmodule.viewmodel.UploadMediaViewModel;
import au.com.sollatra.globalsellmodule.ui.fragment.GalleryManagerComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.GalleryManagerComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.di.SellViewModelsKt;
import au.com.sollatra.globalsellmodule.ui.fragment.ManageAdsComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.ManageAdsComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentComposeFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel;
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitViewModel;
import garage.GarageVehicleViewModel;
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragment;
import au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchFragment;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragment;
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationFragment;
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.GlobalSellComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.GlobalSellComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ThankYouPageComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.ThankYouPageComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.FormControlComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.FormControlComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.AdEditSummaryComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.AdEditSummaryComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ShowManageAdsComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.ShowManageAdsComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.AdRatingComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.AdRatingComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.PaymentWebViewFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.PaymentWebViewFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragmentMembersInjector;
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPostAddressPageViewModel;
import au.com.sollatra.globalsellmodule.ui.fragment.ChoosePackagesComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.ChoosePackagesComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.AdPackageComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.AdPackageComposeFragmentInjector;
import au.com.sollatra.globalsellmodule.ui.fragment.ShowcaseComposeFragment;
import au.com.sollatra.globalsellmodule.ui.fragment.ShowcaseComposeFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.garage.listing.GarageFragment;
import au.com.sollatra.myaccountmodule.ui.garage.listing.GarageFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitFragment;
import au.com.sollatra.myaccountmodule.ui.memberbenefit.MemberBenefitFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.mycar.ManageCarsFragment;
import au.com.sollatra.myaccountmodule.ui.mycar.ManageCarsFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment;
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment;
import au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.questionnaire.QuestionnaireDialogFragment;
import au.com.sollatra.myaccountmodule.ui.questionnaire.QuestionnaireDialogFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment;
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment;
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragment;
import au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.SelectCarFragment;
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.SelectCarFragmentInjector;
import au.com.sollatra.basemodule.empty.EmptyFragment;
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragment;
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragment;
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel.MerlinEnquiryFormViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragment;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragmentMembersInjector;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryViewModel;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchActivity;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivity;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivityInjector;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragmentInjector;
import di.EmptyFragmentInjector;
import au.com.sollatra.buyingmodule.ui.compose.enquiryForm.ComposeEnquiryFormInjector;
import au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeActivity;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivity;
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivityInjector;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort.SavedCarSortDialog;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort.SavedCarSortFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.ContactSellerFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.DomesticEnquiryFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDialogInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryFragmentInjector;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragmentInjector;
import mappers.ItemsDataViewMapper;
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragmentInjector;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragmentInjector;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragmentInjector;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment_MembersInjector;
import au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationDialogFragment;
import au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationDialogFragment_GeneratedInjector;
import au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragment_GeneratedInjector;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import net.openid.appauth.AppAuthConfiguration;
import permissions.rejection.PermissionRejectionStore;
import au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetActivity;
import au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetViewModel;
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity;
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivityComponent;
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity_MembersInjector;
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment;
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragmentComponent;
import com.sollatra.au.globalmembershipmodule.ui.MembershipScreensInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileViewModelsKt;
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment;
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragmentComponent;
import com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragment;
import com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragment;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragmentComponent;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragment;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragmentInjector;
import au.com.sollatra.integrations.permissions.PermissionPromptInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The application's component, written out in the form Dagger's Hilt processor gives it: this
 * class is the singleton component, and the nested classes are the activity-retained, activity,
 * fragment, view-model, view and service components that the Hilt_* bases reach through
 * EntryPoints. Each component serves the injector interfaces of the classes injected at its
 * scope. Singletons are created on first use and kept for the life of the application.
 */
public final class GlobalAppComponentImpl implements GlobalAppComponent, GlobalRetailApplicationInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    network.NetworkComponent,
    au.com.sollatra.routerservicesmodule.globalinbox.received.ReloadPartialsUseCaseProvider,
    au.com.sollatra.membershipmodule.ui.MemberCentreInjector,
    app.membership.component.MembershipComponent,
    GeneratedComponent {

  /**
   * This is the context taken from ApplicationContextModule at build time. Every singleton below
   * that needs a Context is given this one, and application() casts its application context.
   */
  private final Context context;

  /**
   * Only the application receives this tracking factory here, through injectTrackingHelper.
   */
  private final Provider<TrackersFactory> trackersFactoryProvider;

  /**
   * The sign-in graph reads the environment from this manager once, when that graph is built. The
   * config use case reads the new-config URL from it when the use case is first needed. The
   * application also receives it, through injectPreferenceStore.
   */
  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * Only the application receives this helper here, through injectSessionStore.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * The store sits on the permissions SharedPreferences. The application (through
   * injectAnalyticsStore), the splash fragment (as its event tracker) and each permission prompt
   * view model all get this one instance.
   */
  private final Provider<PermissionRejectionStore> permissionRejectionStoreProvider;

  /** The device's permission grants: the permission prompt writes them, the permissions manager reads them. */
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  /**
   * createAuthenticationOrchestrator builds and initializes this on its first get(). The
   * application, the auth result screens, the authentication view model and the account view
   * models all share the resulting instance.
   */
  private final Provider<AuthenticationOrchestrator> authenticationOrchestratorProvider;

  /** One pending Merlin screen target for the app, shared by the generic UI activity and fragment. */
  private final Provider<PendingNavigation> pendingNavigationProvider;

  /** The app's section mapper, which the screens' view models map their pages' sections with. */
  private final Provider<mapping.SectionMapper> sectionMapperProvider =
      DoubleCheck.provider(AppSectionMapperKt::createSectionMapper);

  /** The torq widget mapper that the Merlin screens' view models map their pages with. */
  final Provider<ChildDataMapper> childDataMapperProvider =
      DoubleCheck.provider(TorqMappersKt::createChildDataMapper);

  /** The app config, read from the environment's config API; its enabled features go to EnabledFeatures. */
  private final Provider<AppConfigManager> appConfigManagerProvider;

  /**
   * The body only wraps factories; nothing is built until a provider's first get(). Field
   * initializers, such as the two mapper providers, have already run by the time this body starts.
   */
  private GlobalAppComponentImpl(Context context) {
    this.context = context;
    // DoubleCheck builds under a lock on the first get() and returns the cached instance
    // afterwards, so each of these stays a single object even when several threads ask at once.
    this.trackersFactoryProvider = DoubleCheck.provider(TrackersFactory::new);
    // The environment manager and the remote config helper are made with no arguments, so neither
    // gets the context from here.
    this.environmentManagerProvider = DoubleCheck.provider(EnvironmentManager::new);
    this.remoteConfigHelperProvider = DoubleCheck.provider(RemoteConfigHelper::new);
    // The lambda captures the constructor's context parameter. The preferences file is opened, and
    // the store made, only on the first request, through a PermissionsModule used just for that.
    this.permissionRejectionStoreProvider = DoubleCheck.provider(() -> {
      PermissionsModule module = new PermissionsModule();
      SharedPreferences preferences = module.providePermissionsPreferences(context);
      return module.provideStorage(preferences);
    });
    // This one repository is passed to every DefaultPermissionsManager made below, to the
    // permission prompt view model and to the Merlin home view model.
    this.permissionRepositoryProvider = DoubleCheck.provider(PermissionRepositoryImpl::new);
    // The method reference defers the whole sign-in graph, including its initialize call, to first
    // use, and DoubleCheck ensures the graph is made at most once.
    this.authenticationOrchestratorProvider = DoubleCheck.provider(this::createAuthenticationOrchestrator);
    this.pendingNavigationProvider = DoubleCheck.provider(PendingNavigation::new);
    // DoubleCheck.lazy keeps the use case, its repository, HTTP client and Gson unbuilt until
    // AppConfigManager first asks for them, and caches them afterwards. The new-config URL is
    // therefore read from the environment at that moment; a later environment change never reaches
    // this repository.
    this.appConfigManagerProvider = DoubleCheck.provider(() -> new AppConfigManager(
        DoubleCheck.lazy(() -> new GetNewConfigUseCase(new ConfigRepositoryImpl(
            environmentManagerProvider.get().getUrl(TypeModule.NEW_CONFIG_API), new OkHttpClient(), new Gson()),
            new CoroutineDispatchers())),
        EnabledFeatures.INSTANCE, context));
  }

  /**
   * The sign-in graph: tokens are kept in the secure storage, the identity provider is found
   * through the discovery document of the environment's auth site, and a stored session is picked
   * up again at once. On the debug environment (the stand-in back-end on this machine) plain http
   * is allowed.
   */
  private AuthenticationOrchestrator createAuthenticationOrchestrator() {
    // Asking for the manager here builds it if nothing has done so yet; it is the same instance
    // the application receives.
    EnvironmentManager environmentManager = environmentManagerProvider.get();
    // The environment the app starts on (stored): the application shares its environment manager only after injection.
    String site = au.com.sollatra.globalapp.EndpointConfig.INSTANCE.getSollatraSiteUrl(environmentManager.getEnvironment());
    // The site is used as a prefix: a site ending in a slash, say S/, gives
    // S/.well-known/openid-configuration, the OpenID Connect discovery path. Without the trailing
    // slash the two parts would run together.
    String authUrl = site + ".well-known/openid-configuration";
    // This one coroutine scope serves the sign-in graph, with work on the IO dispatcher. The
    // SupervisorJob keeps a failed child from cancelling the others. The initializer, the token
    // refresher and the flow coordinator all take this same scope.
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    // The literals read as OpenID Connect values: code for the authorization-code flow, and a
    // space-separated scope list in which offline_access asks for a refresh token. The app
    // redirect uses the package name as its scheme, so package a.b gives a.b:/oauth2redirect. The
    // second URI sits under the site, e.g. S/app/oauth2redirect.
    EnvironmentOAuthConfig oauthConfig = new EnvironmentOAuthConfig(
        "sollatra-android",
        "code",
        "openid profile email offline_access",
        Uri.parse(context.getPackageName() + ":/oauth2redirect"),
        site,
        Uri.parse(site + "app/oauth2redirect"),
        Collections.emptyMap());
    // The environment is asked for again here rather than reused from above. Only DEBUG gets the
    // custom connection builder and the skipped issuer https check; every other environment gets
    // AppAuthConfiguration.DEFAULT.
    AppAuthConfiguration appAuthConfiguration =
        environmentManager.getEnvironment() == FeatureToggleManager.BuildEnvironmentToggle.DEBUG
            ? new AppAuthConfiguration.Builder()
                .setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection())
                .setSkipIssuerHttpsCheck(true)
                .build()
            : AppAuthConfiguration.DEFAULT;
    // Tokens live in the secure storage behind this one SessionManager. The user-state repository,
    // the initializer and the flow coordinator all get this same instance, so they agree on the
    // current session.
    SessionManager sessionManager = new SessionManager(new SecureTokenStorage(context));
    UserStateRepository userStateRepository = new UserStateRepository(sessionManager);
    // One AuthStateManager and one AuthorizationServiceProvider serve the initializer, the
    // refresher and the coordinator, so both must exist before those three are made.
    AuthStateManager authStateManager = new AuthStateManager(oauthConfig);
    AuthorizationServiceProvider authServiceProvider = new AuthorizationServiceProvider(context, appAuthConfiguration);
    // The initializer must be made before the refresher, because the refresher takes it as an
    // argument.
    AuthenticationInitializer initializer = new AuthenticationInitializer(
        authUrl, scope, authStateManager, authServiceProvider, userStateRepository, sessionManager);
    TokenRefreshManager tokenRefreshManager = new TokenRefreshManager(
        scope, authStateManager, authServiceProvider, userStateRepository, initializer);
    // Besides the shared state, scope, storage and repository, the coordinator gets the context
    // and the discovery URL.
    OAuthFlowCoordinator oauthFlowCoordinator = new OAuthFlowCoordinator(
        context, authUrl, scope, authStateManager, authServiceProvider, sessionManager, userStateRepository);
    // Only the orchestrator leaves this method; the component holds none of the other objects,
    // which are reached through the orchestrator.
    AuthenticationOrchestratorImpl orchestrator = new AuthenticationOrchestratorImpl(
        context, authUrl, userStateRepository, oauthFlowCoordinator, tokenRefreshManager, initializer);
    // initialize runs before the orchestrator is returned, so every holder of the singleton gets
    // an initialized one. With DoubleCheck caching the result, it runs once per component.
    orchestrator.initialize();
    return orchestrator;
  }

  /**
   * Starts a Builder, which must receive an ApplicationContextModule before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  Context context() {
    return context;
  }

  /**
   * Casts the context's application context to Application, so this throws ClassCastException if
   * it is not one. The Merlin and saved-cars view model factories below take this value.
   */
  Application application() {
    return (Application) context.getApplicationContext();
  }

  /**
   * Hands the application six singletons, and each get() here may be the one that first builds its
   * object. The injector method names differ from the types passed: injectPreferenceStore receives
   * the EnvironmentManager, injectSessionStore the RemoteConfigHelper and injectAnalyticsStore the
   * PermissionRejectionStore. The environment manager is fetched before the orchestrator, whose
   * construction reads that same instance.
   */
  @Override
  public void injectGlobalRetailApplication(GlobalRetailApplication application) {
    GlobalRetailApplication_MembersInjector.injectTrackingHelper(application, trackersFactoryProvider.get());
    GlobalRetailApplication_MembersInjector.injectPreferenceStore(application, environmentManagerProvider.get());
    GlobalRetailApplication_MembersInjector.injectSessionStore(application, remoteConfigHelperProvider.get());
    GlobalRetailApplication_MembersInjector.injectAuthenticationOrchestrator(application, authenticationOrchestratorProvider.get());
    GlobalRetailApplication_MembersInjector.injectAnalyticsStore(application, permissionRejectionStoreProvider.get());
    // This is the same config manager instance that MainActivity, DeeplinkActivity and the splash
    // and settings fragments receive.
    GlobalRetailApplication_MembersInjector.injectAppConfigManager(application, appConfigManagerProvider.get());
  }

  /** The legacy member centre's screens (MembershipInjector.component): their view model factory. */
  @Override
  public void inject(au.com.sollatra.membershipmodule.ui.signIn.SignInFragment fragment) {
    MemberCentreViewModelsKt.injectMemberCentre(fragment);
  }

  @Override
  public void inject(au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment fragment) {
    MemberCentreViewModelsKt.injectMemberCentre(fragment);
  }

  @Override
  public void inject(au.com.sollatra.membershipmodule.ui.forgotPassword.ForgotPasswordFragment fragment) {
    MemberCentreViewModelsKt.injectMemberCentre(fragment);
  }

  /**
   * This is the application's entry point through GlobalAppComponent, and it runs the same
   * injection as injectGlobalRetailApplication.
   */
  @Override
  public void injectApplication(GlobalRetailApplication application) {
    injectGlobalRetailApplication(application);
  }

  /** The app's HTTP client builder, which the inbox builds its clients on (InboxReceivedServiceImpl). */
  @Override
  public OkHttpClient.Builder okHttpClientBuilder() {
    // Returns a new, unconfigured builder on every call, so one caller's interceptors or timeouts
    // never affect another's.
    return new OkHttpClient.Builder();
  }

  /** The Merlin partial reloads of the inbox's screens, through the Merlin generic API. */
  @Override
  public au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase getReloadPartialsUseCase() {
    // merlinNetwork gives, for the Merlin home id, the executor factory as first and the network
    // config as second; MerlinGenericNetworkAPI takes them in that order.
    kotlin.Pair<au.com.sollatra.network.config.NetworkApiExecutorFactory, network.client.RetailNetworkConfig> merlin =
        BuyingViewModelsKt.merlinNetwork(au.com.sollatra.basemodule.util.NameModules.MERLIN_HOME_ID);
    // A new use case, API, dispatcher set and Gson are made on every call; only the network pair
    // depends on the Merlin home id.
    return new au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase(
        new au.com.sollatra.network.api.MerlinGenericNetworkAPI(merlin.getFirst(), merlin.getSecond()), new CoroutineDispatchers(), new Gson());
  }

  /** The membership module's saved-cars and saved-searches view models (SavedCarsDependencies keeps the first of each). */
  @Override
  public au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel savedCarsViewModel() {
    // Each call returns a new instance, and this component keeps no reference to it.
    return new au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel();
  }

  @Override
  public savedsearches.SavedSearchesViewModel savedSearchesViewModel() {
    // Saved searches work the same way, with a new instance per call.
    return new savedsearches.SavedSearchesViewModel();
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // This is the same config manager instance the application and DeeplinkActivity get.
    MainActivity_MembersInjector.injectAppConfigManager(mainActivity, appConfigManagerProvider.get());
    // The notifications module may have no holder for this activity, and the holder may give no
    // list manager. In either case injectNotificationManager is skipped, and that member keeps
    // whatever value the activity already had.
    NotificationsHolder notificationsHolder = NotificationsModule.Companion.getNotificationsHolder(mainActivity);
    NotificationListManager notificationListManager = notificationsHolder != null ? notificationsHolder.listViewModel() : null;
    if (notificationListManager != null) MainActivity_MembersInjector.injectNotificationManager(mainActivity, notificationListManager);
    MainActivity_MembersInjector.injectIdentityFeatureToggle(mainActivity, AccountViewModelsKt.createGlobalIdentityToggle());
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    // SplashActivity has no injected members.
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder each call gives a new ActivityRetainedC that points back to this singleton
    // component.
    return new ActivityRetainedCBuilder(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new builder, and so a new ServiceC, is made for each service that asks.
    return new ServiceCBuilder(this);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means the flag is not set, so Hilt keeps its default fragment getContext
    // behaviour.
    return Collections.emptySet();
  }

  /** The view models Hilt creates (keyed by class), with their providers per view-model scope. */
  static Map<Class<?>, Boolean> hiltViewModelKeys() {
    // The map is rebuilt on every call, so each caller gets its own, with every value true. Every
    // key needs a provider under the same class in ViewModelC.getHiltViewModelMap. A class missing
    // here falls back to the ordinary view model factory even if it has a provider.
    Map<Class<?>, Boolean> keys = new HashMap<>();
    // The prompt and authentication view models are keyed first, matching the first entries of
    // getHiltViewModelMap.
    keys.put(PermissionPromptBottomSheetViewModel.class, true);
    keys.put(au.com.sollatra.globalapp.ui.authentication.AuthenticationViewModel.class, true);
    // The account and profile helpers add their own keys, and addAccountViewModels and
    // addProfileViewModels in ViewModelC add the matching providers. A view model added to one
    // helper must therefore be added to its partner.
    AccountViewModelsKt.addAccountViewModelKeys(keys);
    ProfileViewModelsKt.addProfileViewModelKeys(keys);
    keys.put(HomeViewModel.class, true);
    keys.put(SelectStockViewModel.class, true);
    keys.put(SellMyVehicleViewModel.class, true);
    keys.put(GenericRequestViewModel.class, true);
    keys.put(SellerCreateAdPostAddressPageViewModel.class, true);
    keys.put(ManageAdsViewModel.class, true);
    keys.put(UploadMediaViewModel.class, true);
    keys.put(PromoCodeViewModel.class, true);
    keys.put(MemberBenefitViewModel.class, true);
    keys.put(GarageViewModel.class, true);
    keys.put(GarageVehicleViewModel.class, true);
    keys.put(MyAccountViewModel.class, true);
    keys.put(ForceUpgradeViewModel.class, true);
    keys.put(HMCPageViewModel.class, true);
    keys.put(RefinementViewModel.class, true);
    keys.put(SortMethodViewModel.class, true);
    keys.put(SearchViewModel.class, true);
    keys.put(GalleryPhotoViewModel.class, true);
    keys.put(MerlinSavedCarsViewModel.class, true);
    keys.put(MerlinStockDetailsViewModel.class, true);
    keys.put(MerlinGalleryViewModel.class, true);
    keys.put(MerlinMitigationViewModel.class, true);
    keys.put(MerlinGenericUIViewModel.class, true);
    keys.put(MerlinMemberJourneyViewModel.class, true);
    keys.put(MerlinEnquiryFormViewModel.class, true);
    keys.put(TradeInValuationViewModel.class, true);
    keys.put(MerlinBuyResultViewModel.class, true);
    keys.put(MerlinBuySearchViewModel.class, true);
    keys.put(MerlinRefinementSelectViewModel.class, true);
    keys.put(au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel.class, true);
    keys.put(au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellViewModel.class, true);
    keys.put(au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel.class, true);
    keys.put(LocationViewModel.class, true);
    keys.put(SavedCarViewModel.class, true);
    return keys;
  }

  /**
   * Builds the singleton component from an ApplicationContextModule, which is set through
   * activityModule.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {}

    public Builder activityModule(ApplicationContextModule applicationContextModule) {
      // A null module throws NullPointerException at once rather than at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public GlobalAppComponent build() {
      // Throws IllegalStateException when activityModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The component keeps only the context taken from the module, not the module itself.
      return new GlobalAppComponentImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  }

  /**
   * Makes an ActivityRetainedC for the given singleton. Hilt must set the saved-state holder
   * first, and build checks that it did.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final GlobalAppComponentImpl singletonC;
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(GlobalAppComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedC(singletonC);
    }
  }

  /** One per activity across configuration changes. */
  static final class ActivityRetainedC extends GlobalRetailSupportBase implements ActivityRetainedComponent {
    final GlobalAppComponentImpl singletonC;
    /**
     * One retained lifecycle exists per retained component: it is made on first request and then
     * returned to every later caller.
     */
    private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(RetainedLifecycleImpl::new);

    ActivityRetainedC(GlobalAppComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance gets a new ActivityCBuilder, and so its own ActivityC, under this
      // retained component.
      return new ActivityCBuilder(singletonC, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  /**
   * Collects the activity for a new ActivityC; build throws IllegalStateException if activity was
   * never set.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final GlobalAppComponentImpl singletonC;
    private final ActivityRetainedC activityRetainedC;
    private Activity activity;

    ActivityCBuilder(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityC(singletonC, activityRetainedC, activity);
    }
  }

  /** One per activity instance; serves the activities' injectors. */
  static final class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      MerlinGenericUIActivity_GeneratedInjector,
      ForceUpgradeActivity_GeneratedInjector,
      MyCarActivity_GeneratedInjector,
      EditMyCarActivity_GeneratedInjector,
      GlobalMembershipActivityComponent,
      MembershipScreensInjector.Host,
      PermissionPromptInjector,
      DeeplinkActivityInjector,
      SelectStockActivityInjector,
      HmcActivityInjector,
      FlowDetailsActivityInjector,
      EnquiryActivityInjector,
      GalleryPhotoInjector,
      BuyingModuleInjector,
      MerlinMitigationActivityInjector,
      MerlinBuySearchActivityInjector,
      MerlinRefinementSelectActivityInjector,
      BuySearchActivityInjector,
      LocationSearchActivityInjector,
      ComposeEnquiryFormInjector,
      MerlinGalleryActivityInjector,
      NotificationActivity_GeneratedInjector,
      au.com.sollatra.globalapp.ui.authentication.AuthenticationActivity_GeneratedInjector,
      au.com.sollatra.authentication.ui.AuthResultListener,
      GeneratedComponent {
    /**
     * These links to the wider components are fixed at construction; the builders pass them down
     * unchanged to fragment and view components.
     */
    final GlobalAppComponentImpl singletonC;
    final ActivityRetainedC activityRetainedC;
    /**
     * This is the host activity. Fragment injections use it to build permission managers and to
     * hand it to the notification list's helper.
     */
    final Activity activity;

    ActivityC(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The view-model builder made here is tied to this activity's retained component, so every
      // view model it creates reaches the same singletons. Keys come from hiltViewModelKeys;
      // providers come later from the ViewModelC each build makes.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          hiltViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Returns a fresh copy of the same key map the factory above uses.
      return hiltViewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments of this activity get components that hold this ActivityC, which is how their
      // injections reach the host activity.
      return new FragmentCBuilder(singletonC, activityRetainedC, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views get a component under this activity in the same way.
      return new ViewCBuilder(singletonC, activityRetainedC, this);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Forwards to the singleton component, so MainActivity gets the same members whichever route
      // injects it.
      singletonC.injectMainActivity(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      // Also forwards; the singleton's method sets nothing.
      singletonC.injectSplashActivity(activity);
    }

    @Override
    public void injectMerlinGenericUIActivity(MerlinGenericUIActivity activity) {
      // Passes the app-wide PendingNavigation, the same object MerlinGenericUIFragment receives as
      // its screen handler.
      MerlinGenericUIActivity_MembersInjector.injectScreenHandler(activity, singletonC.pendingNavigationProvider.get());
    }

    @Override
    public void injectForceUpgradeActivity(ForceUpgradeActivity activity) {
      // The force-upgrade screen has no injected members.
    }

    @Override
    public void injectHMCActivity(HMCActivity activity) {
      // The help-me-choose host has no injected members; its pages' view models come from the view-model component.
    }

    @Override
    public void injectMyCarActivity(MyCarActivity activity) {
      // The tablet my-car screen has no injected members.
    }

    @Override
    public void injectEditMyCarActivity(EditMyCarActivity activity) {
      // The edit-my-car screen has no injected members.
    }

    @Override
    public void injectDeeplinkActivity(DeeplinkActivity activity) {
      // Deep links get the same config manager as MainActivity and the application.
      DeeplinkActivity_MembersInjector.injectAppConfigManager(activity, singletonC.appConfigManagerProvider.get());
    }

    @Override
    public void injectMainDetailActivity(MainDetailActivity activity) {
      // The listing detail's host has no injected members; its fragment injects from the buying component.
    }

    @Override
    public void injectEnquiryActivity(EnquiryActivity activity) {
      // The enquiry screen has no injected members; it hands its steps their view model itself.
    }

    @Override
    public void injectGalleryPhotoActivity(GalleryPhotoActivity activity) {
      // The photo gallery has no injected members; its view model comes from Hilt's factory.
    }

    @Override
    public void inject(SelectStockActivity activity) {
      // The select-stock screen takes its view-model factory from the buying component itself.
    }

    @Override
    public void inject(PermissionPromptBottomSheetActivity activity) {
      // The permission prompt has no injected members; its view model comes from the view-model component.
    }

    @Override
    public void inject(GlobalMembershipActivity activity) {
      GlobalMembershipActivity_MembersInjector.injectFeatureToggle(activity, AccountViewModelsKt.createGlobalIdentityToggle());
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      // The in-app web view has no injected members.
    }

    @Override
    public void injectMitigationActivity(MerlinMitigationActivity activity) {
      // The mitigation host has no injected members; its page's view model comes from Hilt's factory.
    }

    @Override
    public void injectBuySearchActivity(MerlinBuySearchActivity activity) {
      // The Merlin search and refinement hosts have no injected members either.
    }

    /**
     * Empty bodies like this one only satisfy the injector interface; nothing is set on the
     * activity from here.
     */
    @Override
    public void inject(MerlinRefinementSelectActivity activity) {}

    @Override
    public void inject(BuySearchActivity activity) {}

    @Override
    public void inject(LocationSearchActivity activity) {
      // The location search takes its members from the buying component itself.
    }

    @Override
    public void injectEnquiryFormComposeActivity(EnquiryFormComposeActivity activity) {}

    @Override
    public void injectGalleryActivity(MerlinGalleryActivity activity) {}

    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
      // NotificationActivity has no injected members.
    }

    @Override
    public void injectAuthenticationActivity(au.com.sollatra.globalapp.ui.authentication.AuthenticationActivity activity) {
      // The OIDC sign-in screen has no injected members; its view model comes from Hilt's factory.
    }

    @Override
    public void onAuthResult(au.com.sollatra.authentication.ui.AuthResultActivity activity) {
      // Sets the activity's field directly. Every auth result screen gets the one orchestrator
      // singleton, which is built on demand if nothing has asked for it yet.
      activity.authenticationOrchestrator = singletonC.authenticationOrchestratorProvider.get();
    }
  }

  /**
   * Collects the fragment; build throws IllegalStateException if it was never set. The FragmentC
   * keeps the activity component, so fragments can use their host activity.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final GlobalAppComponentImpl singletonC;
    private final ActivityRetainedC activityRetainedC;
    private final ActivityC activityC;
    private Fragment fragment;

    FragmentCBuilder(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentC(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /** One per fragment instance; serves the fragments' injectors. */
  static final class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      MerlinGenericUIFragment_GeneratedInjector,
      SettingsBaseFragment_GeneratedInjector,
      GlobalPreferencesFragmentInjector,
      HmcFragmentInjector,
      SignOutConfirmationDialogFragment_GeneratedInjector,
      MyCarFragmentNew_GeneratedInjector,
      SplashFragmentInjector,
      HomeFragmentInjector,
      SellMyVehicleComposeFragmentInjector,
      SavedRootFragmentInjector,
      MyAccountFragmentInjector,
      EnterFragmentComponent,
      SignInEmailFragmentComponent,
      MembershipScreensInjector,
      SignInPasswordFragmentInjector,
      SelectMethodFragmentInjector,
      SecurityCodeFragmentInjector,
      ResetPasswordFragmentComponent,
      SelectStockFragmentInjector,
      MemberBenefitFragmentInjector,
      GarageFragmentInjector,
      ManageCarsFragmentInjector,
      PreferencesFragmentInjector,
      UpdatePreferencesFragmentInjector,
      UpdateNewsletterFragmentInjector,
      SelectCarFragmentInjector,
      EmptyFragmentInjector,
      EditorialResultFragmentInjector,
      MerlinEnquiryFormFragmentInjector,
      MerlinGalleryFragmentInjector,
      LocationSearchFragmentInjector,
      SavedCarSortFragmentInjector,
      EnquiryFragmentInjector,
      EnquiryDialogInjector,
      WebEnquiryFragmentInjector,
      AddOdoDialogFragmentInjector,
      QuestionnaireDialogFragmentInjector,
      MyAccountOnBoardingFragmentInjector,
      MerlinHomeFragmentInjector,
      au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragmentInjector,
      MerlinBuySearchFragmentInjector,
      MerlinRefinementSelectFragmentInjector,
      MerlinMitigationFragmentInjector,
      GlobalSellComposeFragmentInjector,
      ThankYouPageComposeFragmentInjector,
      ManageAdsComposeFragmentInjector,
      SellerCreateAdPaymentComposeFragmentInjector,
      FormControlComposeFragmentInjector,
      AdRatingComposeFragmentInjector,
      AdEditSummaryComposeFragmentInjector,
      ShowManageAdsComposeFragmentInjector,
      SellerCreateAdUpsellComposeFragmentInjector,
      PaymentWebViewFragmentInjector,
      SellerCreateAdPaymentOffsiteComposeFragmentInjector,
      SellerCreateAdPaymentOffsiteFragmentInjector,
      SellerCreateAdPostAddressPageFragmentInjector,
      GalleryManagerComposeFragmentInjector,
      ChoosePackagesComposeFragmentInjector,
      AdPackageComposeFragmentInjector,
      ShowcaseComposeFragmentInjector,
      BuySearchFragmentInjector,
      BuyResultFragmentInjector,
      SortMethodFragmentInjector,
      MerlinSavedCarsFragmentInjector,
      SavedCarEntryFragmentInjector,
      SavedCarFragmentInjector,
      SavedSearchesFragmentInjector,
      MerlinBuyResultFragmentInjector,
      MerlinEditorialDetailFragmentInjector,
      EditorialDetailFragmentInjector,
      EditorialSortMethodFragmentInjector,
      au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedCarFragmentInjector,
      MerlinGenericModalFragmentInjector,
      MerlinStockDetailsFragmentInjector,
      MerlinMemberJourneyDialogFragmentInjector,
      TradeInValuationDialogFragmentInjector,
      BuyingInjector,
      NotificationListComposeFragmentInjector,
      SuccessEnquiryInjector,
      GeneratedComponent {
    final GlobalAppComponentImpl singletonC;
    final ActivityRetainedC activityRetainedC;
    final ActivityC activityC;
    // This is the fragment the component was built for; the injections below reach the host
    // activity through activityC instead.
    final Fragment fragment;

    FragmentC(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, Fragment fragment) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their host activity's factory, so a fragment's Hilt view models are made
      // under the same retained component and key set as the activity's.
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectSettingsBaseFragment(SettingsBaseFragment fragment) {
      // SettingsBaseFragment has no injected members.
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment fragment) {
      // Sets the fragment's field directly, to the application-wide config manager.
      fragment.appConfigManager = singletonC.appConfigManagerProvider.get();
    }

    @Override
    public void injectHmcFragment(HmcFragment fragment) {
      // The help-me-choose page has no injected members; its view model comes from the view-model component.
    }

    @Override
    public void injectSignOutConfirmationDialogFragment(SignOutConfirmationDialogFragment fragment) {
      // The sign-out dialog has no injected members; its view model comes from Hilt's factory.
    }

    @Override
    public void injectFragment(SplashFragment fragment) {
      // Hands over two singletons: the config manager, and the permission rejection store as the
      // event tracker.
      SplashFragment_MembersInjector.injectConfigManager(fragment, singletonC.appConfigManagerProvider.get());
      SplashFragment_MembersInjector.injectEventTracker(fragment, singletonC.permissionRejectionStoreProvider.get());
    }

    @Override
    public void inject(HomeFragment fragment) {
      // The main shell's tabs have no injected members; their view models come from Hilt's factory.
    }

    @Override
    public void inject(SellMyVehicleComposeFragment fragment) {}

    @Override
    public void inject(SavedRootFragment fragment) {}

    @Override
    public void inject(MyAccountFragment fragment) {}

    @Override
    public void inject(SelectStockFragment fragment) {}

    @Override
    public void injectMemberBenefitFragment(MemberBenefitFragment fragment) {
      // The my-account screens have no injected members; their view models come from Hilt's factory.
    }

    @Override
    public void injectGarageFragment(GarageFragment fragment) {}

    @Override
    public void inject(ManageCarsFragment fragment) {}

    @Override
    public void injectPreferencesFragment(PreferencesFragment fragment) {}

    @Override
    public void inject(AddOdoDialogFragment fragment) {}

    @Override
    public void injectQuestionnaireDialogFragment(QuestionnaireDialogFragment fragment) {}

    @Override
    public void inject(MyAccountOnBoardingFragment fragment) {}

    @Override
    public void injectUpdatePreferencesFragment(UpdatePreferencesFragment fragment) {
      // A new ItemsDataViewMapper is made for each fragment, over the account module's preferences
      // mapper.
      fragment.setItemsDataViewMapper(new ItemsDataViewMapper(AccountViewModelsKt.preferencesMapper()));
    }

    @Override
    public void injectUpdateNewsletterFragment(UpdateNewsletterFragment fragment) {
      // Its view models as Hilt's factory makes them; the list's PreferencesViewModel it shares is the activity's one.
      Map<Class<?>, Provider<ViewModel>> viewModels = new HashMap<>();
      // This map is separate from ViewModelC's and is rebuilt on each injection. The orchestrator
      // goes in as a provider, so it is built only when a view model that needs it is made.
      AccountViewModelsKt.addAccountViewModels(viewModels, singletonC.authenticationOrchestratorProvider);
      // The raw Map cast lets this provider map pass to ViewModelFactory, which knows only the
      // account view models added above.
      fragment.setViewModelFactory(new ViewModelFactory((Map) viewModels));
    }

    @Override
    public void inject(SelectCarFragment fragment) {}

    @Override
    public void injectEmptyFragment(EmptyFragment fragment) {}

    @Override
    public void injectEditorialResultFragment(EditorialResultFragment fragment) {
      // Members come from the buying component that ConfigProvider finds for this fragment. The
      // location search, web enquiry, classic search and saved screens below forward the same way.
      ConfigProvider.getComponent(fragment).injectEditorialResult(fragment);
    }

    @Override
    public void inject(LocationSearchFragment fragment) {
      ConfigProvider.getComponent(fragment).injectLocationSearchFragment(fragment);
    }

    @Override
    public void injectEnquiryFormFragment(MerlinEnquiryFormFragment fragment) {}

    @Override
    public void injectGalleryFragment(MerlinGalleryFragment fragment) {
      // A new DefaultPermissionsManager is made for each fragment, bound to the host activity and
      // its package name. Every such manager works over the one permission repository.
      MerlinGalleryFragmentMembersInjector.injectDependency(fragment, new DefaultPermissionsManager(
          activityC.activity, activityC.activity.getPackageName(), singletonC.permissionRepositoryProvider.get()));
    }

    @Override
    public void injectSavedCarSortDialog(SavedCarSortDialog fragment) {
      // Sets the field directly, so each dialog gets its own adapter.
      fragment.sortMethodAdapter = new SortMethodAdapter();
    }

    // The enquiry dialogs' hosts hand them the shared enquiry view model themselves.

    @Override
    public void injectDomesticDialog(ContactSellerFragment fragment) {}

    @Override
    public void injectDialog(DomesticEnquiryFragment fragment) {}

    @Override
    public void injectWebEnquiry(WebEnquiryFragment fragment) {
      ConfigProvider.getComponent(fragment).injectEnquiryUnit(fragment);
    }

    // The Merlin buying screens and the sell flow's screens have no injected members either.

    @Override
    public void inject(MerlinHomeFragment fragment) {}

    @Override
    public void injectFragment(au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragment fragment) {}

    @Override
    public void injectBuySearchFragment(MerlinBuySearchFragment fragment) {}

    @Override
    public void inject(MerlinRefinementSelectFragment fragment) {}

    @Override
    public void injectMitigationFragment(MerlinMitigationFragment fragment) {}

    @Override
    public void inject(GlobalSellComposeFragment fragment) {}

    @Override
    public void inject(ThankYouPageComposeFragment fragment) {}

    @Override
    public void inject(ManageAdsComposeFragment fragment) {}

    @Override
    public void inject(SellerCreateAdPaymentComposeFragment fragment) {}

    @Override
    public void inject(FormControlComposeFragment fragment) {}

    @Override
    public void inject(AdRatingComposeFragment fragment) {}

    @Override
    public void inject(AdEditSummaryComposeFragment fragment) {}

    @Override
    public void inject(ShowManageAdsComposeFragment fragment) {}

    @Override
    public void inject(SellerCreateAdUpsellComposeFragment fragment) {}

    @Override
    public void inject(PaymentWebViewFragment fragment) {}

    @Override
    public void inject(SellerCreateAdPaymentOffsiteComposeFragment fragment) {}

    @Override
    public void inject(SellerCreateAdPostAddressPageFragment fragment) {
      // The address page's component gets the shared section mapper, the same instance the sell
      // view models in ViewModelC receive.
      SellerCreateAdPostAddressPageFragmentMembersInjector.injectDependency(fragment,
          new globalsell.page.SellerCreateAdPostAddressPageFragmentComponent(singletonC.sectionMapperProvider.get()));
    }

    @Override
    public void inject(GalleryManagerComposeFragment fragment) {}

    @Override
    public void inject(ChoosePackagesComposeFragment fragment) {}

    @Override
    public void inject(AdPackageComposeFragment fragment) {}

    @Override
    public void inject(ShowcaseComposeFragment fragment) {}

    // The classic search screens take their members from the buying component.

    @Override
    public void inject(BuySearchFragment fragment) {
      ConfigProvider.getComponent(fragment).injectBuySearchFragment(fragment);
    }

    @Override
    public void inject(BuyResultFragment fragment) {
      ConfigProvider.getComponent(fragment).injectBuyResultFragment(fragment);
    }

    @Override
    public void injectSortMethodFragment(SortMethodFragment fragment) {
      // Each sort screen gets a new SortMethodAdapter, passed through injectFactory.
      SortMethodFragmentMembersInjector.injectFactory(fragment, new SortMethodAdapter());
    }
    // The buying screens below have no injected members; their view models come from Hilt's factory.

    @Override
    public void inject(MerlinSavedCarsFragment fragment) {}

    @Override
    public void inject(SavedCarEntryFragment fragment) {}

    @Override
    public void inject(SavedCarFragment fragment) {
      ConfigProvider.getComponent(fragment).injectSavedCar(fragment);
    }

    @Override
    public void injectSavedSearchFragment(SavedSearchFragment fragment) {
      ConfigProvider.getComponent(fragment).injectSavedSearch(fragment);
    }

    @Override
    public void injectEditorialDetailFragment(EditorialDetailFragment fragment) {
      ConfigProvider.getComponent(fragment).injectEditorialDetail(fragment);
    }

    @Override
    public void injectSortEditorialFragment(SortEditorialFragment fragment) {
      fragment.sortMethodAdapter = new SortMethodAdapter();
    }

    @Override
    public void inject(SavedSearchDialogFragment fragment) {}

    @Override
    public void inject(MerlinBuyResultFragment fragment) {}

    @Override
    public void injectEditorialDetailFragment(MerlinEditorialDetailFragment fragment) {}

    @Override
    public void inject(MerlinGenericModalFragment fragment) {}

    @Override
    public void injectMerlinGenericUIFragment(MerlinGenericUIFragment fragment) {
      // A per-fragment permissions manager goes in as the fragment store, and the app-wide
      // PendingNavigation as the screen handler. That PendingNavigation is the same object
      // MerlinGenericUIActivity gets.
      MerlinGenericUIFragment_MembersInjector.injectFragmentStore(fragment, new DefaultPermissionsManager(
          activityC.activity, activityC.activity.getPackageName(), singletonC.permissionRepositoryProvider.get()));
      MerlinGenericUIFragment_MembersInjector.injectScreenHandler(fragment, singletonC.pendingNavigationProvider.get());
    }

    @Override
    public void injectFragment(MerlinStockDetailsFragment fragment) {
      // Stock details also get their own permissions manager over the shared repository.
      MerlinStockDetailsFragment_MembersInjector.injectDependency(fragment, new DefaultPermissionsManager(
          activityC.activity, activityC.activity.getPackageName(), singletonC.permissionRepositoryProvider.get()));
    }

    @Override
    public void injectMemberJourneyDialogFragment(MerlinMemberJourneyDialogFragment fragment) {}

    @Override
    public void inject(NotificationListComposeFragment fragment) {
      // The account helper performs this injection, given the host activity and the shared
      // permission repository.
      AccountViewModelsKt.injectNotificationListComposeFragment(fragment, activityC.activity, singletonC.permissionRepositoryProvider.get());
    }

    @Override
    public void injectTradeInValuationDialogFragment(TradeInValuationDialogFragment fragment) {}

    @Override
    public void injectSuccessEnquiry(EnquiryVerifyFragment fragment) {}

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {}

    @Override
    public void injectMyCarFragmentNew(MyCarFragmentNew fragment) {
      // The my-car screen has no injected members.
    }

    // The sign-in and forgot-password screens have no injected members; their view models come from the view-model component.
    @Override
    public void inject(EnterFragment fragment) {}

    @Override
    public void inject(SignInEmailFragment fragment) {}

    @Override
    public void inject(SignInPasswordFragment fragment) {}

    @Override
    public void inject(SelectMethodFragment fragment) {}

    @Override
    public void inject(SecurityCodeFragment fragment) {}

    @Override
    public void inject(ResetPasswordFragment fragment) {}
  }

  /**
   * Collects the view; build throws IllegalStateException if it was never set.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final GlobalAppComponentImpl singletonC;
    private final ActivityRetainedC activityRetainedC;
    private final ActivityC activityC;
    private View view;

    ViewCBuilder(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewC(singletonC, activityRetainedC, activityC, view);
    }
  }

  /** One per view that asks for injection. */
  static final class ViewC implements ViewComponent, GeneratedComponent {
    final GlobalAppComponentImpl singletonC;
    final ActivityRetainedC activityRetainedC;
    final ActivityC activityC;
    final View view;

    ViewC(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC, ActivityC activityC, View view) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.view = view;
    }
  }

  /**
   * Hilt sets the saved-state handle and lifecycle of the view model being made, and build fails
   * unless both were set.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final GlobalAppComponentImpl singletonC;
    private final ActivityRetainedC activityRetainedC;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each ViewModelC serves one view model, so its savedStateHandle belongs to that view model
      // alone.
      return new ViewModelC(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
    }
  }

  /** One per Hilt view model; creates it with its saved state. */
  static final class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    final GlobalAppComponentImpl singletonC;
    final ActivityRetainedC activityRetainedC;
    final SavedStateHandle savedStateHandle;
    final ViewModelLifecycle viewModelLifecycle;

    ViewModelC(GlobalAppComponentImpl singletonC, ActivityRetainedC activityRetainedC,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map is built per call, and each value is a lambda run only when Hilt needs that view
      // model, so nothing is made up front. The lambdas reach singletons through singletonC. The
      // authentication, stock-details and generic-UI entries also get this component's
      // savedStateHandle.
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      // Pairs the rejection store with the permission repository, both singletons, so every prompt
      // sees the rejections and grants recorded by earlier ones.
      map.put(PermissionPromptBottomSheetViewModel.class, () -> new PermissionPromptBottomSheetViewModel(
          singletonC.permissionRejectionStoreProvider.get(), singletonC.permissionRepositoryProvider.get()));
      // The account helper adds its own entries and gets the orchestrator as a provider, so the
      // orchestrator is built only when one of them is made. Its classes must match those of
      // addAccountViewModelKeys.
      AccountViewModelsKt.addAccountViewModels(map, singletonC.authenticationOrchestratorProvider);
      // Gets the plain context rather than application(), plus this view model's saved state and
      // the orchestrator singleton.
      map.put(au.com.sollatra.globalapp.ui.authentication.AuthenticationViewModel.class, () -> AccountViewModelsKt.createAuthenticationViewModel(
          singletonC.context, savedStateHandle, singletonC.authenticationOrchestratorProvider.get()));
      ProfileViewModelsKt.addProfileViewModels(map);
      // Home, the sell entries, garage vehicle, force upgrade and the HMC page all share the one
      // section mapper singleton.
      map.put(HomeViewModel.class, () -> AppViewModelsKt.createHomeViewModel(
          singletonC.context, singletonC.sectionMapperProvider.get()));
      // Method references are used where the factory takes nothing from this component.
      map.put(SelectStockViewModel.class, AppViewModelsKt::createSelectStockViewModel);
      map.put(RefinementViewModel.class, () -> AppViewModelsKt.createRefinementViewModel(singletonC.context));
      map.put(SortMethodViewModel.class, () -> AppViewModelsKt.createSortMethodViewModel(singletonC.context));
      map.put(SearchViewModel.class, AppViewModelsKt::createSearchViewModel);
      map.put(GalleryPhotoViewModel.class, AppViewModelsKt::createGalleryPhotoViewModel);
      map.put(SellMyVehicleViewModel.class, AppViewModelsKt::createSellMyVehicleViewModel);
      map.put(GenericRequestViewModel.class,
          () -> SellViewModelsKt.createGenericRequestViewModel(singletonC.sectionMapperProvider.get()));
      map.put(SellerCreateAdPostAddressPageViewModel.class,
          () -> SellViewModelsKt.createSellerCreateAdPostAddressPageViewModel(singletonC.sectionMapperProvider.get()));
      map.put(ManageAdsViewModel.class,
          () -> SellViewModelsKt.createManageAdsViewModel(singletonC.sectionMapperProvider.get()));
      map.put(UploadMediaViewModel.class,
          () -> SellViewModelsKt.createUploadMediaViewModel(singletonC.sectionMapperProvider.get()));
      map.put(PromoCodeViewModel.class, SellViewModelsKt::createPromoCodeViewModel);
      map.put(MemberBenefitViewModel.class, AppViewModelsKt::createMemberBenefitViewModel);
      map.put(GarageViewModel.class, AppViewModelsKt::createGarageViewModel);
      map.put(MyAccountViewModel.class, AppViewModelsKt::createMyAccountViewModel);
      map.put(GarageVehicleViewModel.class,
          () -> AppViewModelsKt.createGarageVehicleViewModel(singletonC.sectionMapperProvider.get()));
      map.put(ForceUpgradeViewModel.class,
          () -> AppViewModelsKt.createForceUpgradeViewModel(singletonC.sectionMapperProvider.get()));
      map.put(HMCPageViewModel.class, () -> AppViewModelsKt.createHmcPageViewModel(singletonC.sectionMapperProvider.get()));
      // The Merlin and saved-cars factories take the Application from application(), not the plain
      // context.
      map.put(MerlinSavedCarsViewModel.class, () -> BuyingViewModelsKt.createMerlinSavedCarsViewModel(singletonC.application()));
      // Stock details also receive this view model's saved-state handle, as does the generic UI
      // entry below.
      map.put(MerlinStockDetailsViewModel.class,
          () -> MerlinViewModelsKt.createMerlinStockDetailsViewModel(singletonC.application(), savedStateHandle));
      map.put(MerlinGalleryViewModel.class,
          () -> MerlinViewModelsKt.createMerlinGalleryViewModel(singletonC.application()));
      map.put(MerlinMitigationViewModel.class, MerlinViewModelsKt::createMerlinMitigationViewModel);
      map.put(MerlinGenericUIViewModel.class,
          () -> MerlinViewModelsKt.createMerlinGenericUIViewModel(singletonC.application(), savedStateHandle));
      map.put(MerlinMemberJourneyViewModel.class, () -> MerlinViewModelsKt.createMerlinMemberJourneyViewModel(singletonC.application()));
      map.put(MerlinEnquiryFormViewModel.class, () -> MerlinViewModelsKt.createMerlinEnquiryFormViewModel(singletonC.application()));
      map.put(TradeInValuationViewModel.class, MerlinViewModelsKt::createTradeInValuationViewModel);
      map.put(MerlinBuyResultViewModel.class, () -> MerlinViewModelsKt.createMerlinBuyResultViewModel(singletonC.application()));
      map.put(MerlinBuySearchViewModel.class, MerlinViewModelsKt::createMerlinBuySearchViewModel);
      map.put(MerlinRefinementSelectViewModel.class, MerlinViewModelsKt::createMerlinRefinementSelectViewModel);
      map.put(LocationViewModel.class, () -> MerlinViewModelsKt.createLocationViewModel(singletonC.application()));
      map.put(SavedCarViewModel.class, BuyingViewModelsKt::createSavedCarViewModel);
      map.put(au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel.class,
          () -> MerlinViewModelsKt.createMerlinHomeViewModel(singletonC.application(), singletonC.permissionRepositoryProvider.get()));
      map.put(au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellViewModel.class,
          () -> MerlinViewModelsKt.createMerlinSellViewModel(singletonC.application()));
      map.put(au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel.class,
          () -> MerlinViewModelsKt.createVoiceSearchViewModel(singletonC.application()));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No entry takes assisted arguments, so the assisted map is empty.
      return Collections.emptyMap();
    }
  }

  /**
   * Collects the service; build throws IllegalStateException if it was never set, and otherwise
   * makes a new ServiceC.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final GlobalAppComponentImpl singletonC;
    private Service service;

    ServiceCBuilder(GlobalAppComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceC(singletonC, service);
    }
  }

  /** One per service instance. */
  static final class ServiceC extends GlobalRetailActivityBase implements ServiceComponent, GeneratedComponent {
    final GlobalAppComponentImpl singletonC;
    final Service service;

    ServiceC(GlobalAppComponentImpl singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }
  }
}
