/*
 * Builds the account-side view models by hand and registers them by class. addAccountViewModelKeys
 * marks each class in a map, and addAccountViewModels puts a Provider for each class into the
 * caller's map. Every Provider builds its whole graph on each get, taking repositories from
 * authApi, profileRepository or accountRepository at that moment, so no two view models share a
 * repository; inside one provider, the use cases share one repository through let. authApi builds
 * a new Retrofit, and by default a new OkHttpClient, on every call, aimed at the URL
 * EnvironmentManager gives for the TypeModule. The remaining functions build mappers or set a
 * fragment's permissions helper.
 */
package au.com.sollatra.globalapp.di.component

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.sollatra.authentication.network.AuthHeaderInterceptor
import au.com.sollatra.globalapp.ui.authentication.AuthenticationViewModel
import app.concurrency.CoroutineDispatchers
import app.logging2.SignInRequestViewModel
import app.membership.api.AuthApi
import app.membership.api.ProfileApi
import app.membership.signin.ResetPasswordMethodsUseCase
import app.membership.signin.SecurityCodeUseCase
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.PutNewPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.ResetPasswordAndSignInUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.ResetPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.ResendCodeTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.DisableTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.PostSecurityCodeTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.RequestTwoFactorSecurityCodeUseCase
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ConfirmPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.profileRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import mapper.ConfirmPasswordDataMapper
import mapper.MessageInfoMapper
import mapper.ResetPasswordMethodsMapper
import mapper.SecurityCodeResponseMapper
import resetpasswordmapping.ResetPasswordMapper
import securitycodemapper.SecurityCodePostMapper
import securitycodemappers.SecurityCodeMapper
import securitycodeusecases.GetSecurityCodeUseCase
import securitycodeusecases.PostSecurityCodeUseCase
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListViewModel
import au.com.sollatra.basemodule.GlobalHolder
import android.app.Activity
import app.permissions2.DefaultPermissionsManager
import app.permissions3.PermissionRepository
import au.com.sollatra.retailbasemodule.api.data.retail.GlobalIdentityApi
import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepositoryImpl
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignInEmailDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignUpViewDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.PostSignInUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.SignInWithEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel
import com.sollatra.au.globalmembershipmodule.ui.enter.SignInMapper
import com.sollatra.au.globalmembershipmodule.ui.enter.mapper.EnterMapper
import com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel
import config.ConfigFeatureReader
import javax.inject.Provider
import lib.membership.sdk.auth.domain.account.login.usecase.EnterUseCase
import lib.membership.sdk.auth.domain.account.login.usecase.PostSocialTokenUseCase
import mapper.ConfirmPasswordTwoFactorDataMapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import signinmapper.PostSignInEmailMapper
import signinmapper.SignInEmailMapper
import signupmapper.SignUpMapper
import signup.SignUpViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.sigup.usecase.SignUpUseCase
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.DeletePreferencesCoroutinesUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetPreferencesCoroutinesUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateNewsletterUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdatePreferencesUseCase
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel
import mapper.MyPreferencesViewDataMapper
import odometer.OdometerViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOdometerUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateOdometerUseCase
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.OdometerViewDataMapper
import au.com.sollatra.myaccountmodule.ui.odometer.add.mapper.TextBoxViewDataMapper
import mapper.SuccessViewDataMapper
import app.onboarding.OnBoardingViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOnBoardingUseCase
import au.com.sollatra.myaccountmodule.ui.onboarding.mapper.OnBoardingViewDataMapper
import app.myaccount.mapper.ActionViewDataMapper
import app.myaccount.mapper.QuestionnaireActionMapper
import app.action.mapper.myaccount.MyAccountActionMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SaveQuestionnaireUseCase
import au.com.sollatra.myaccountmodule.ui.questionnaire.viewmodel.QuestionnaireViewModel
import questionnairemapper.SaveQuestionnaireRespViewDataMapper
import showmap.ShowMapActionViewDataMapper

/** The environment's auth service (sign-in screens and the identity platform's switches, and the membership service's sign-out), or another of its services. */
internal fun <T> authApi(service: Class<T>, api: TypeModule = TypeModule.GLOBAL_AUTH_API, client: OkHttpClient = OkHttpClient()): T = Retrofit.Builder()
    .baseUrl(EnvironmentManager().getUrl(api))
    .client(client)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(service)

/** Whether sign-in goes to the identity platform: its pre-check, else the app config's GlobalIdentity feature. */
internal fun createGlobalIdentityToggle(): GlobalIdentityFeatureToggle = GlobalIdentityFeatureToggle(
    ConfigFeatureReader { it.isEnabled },
    GlobalIdentityRepositoryImpl(authApi(GlobalIdentityApi::class.java))
)

/** The OIDC sign-in screen's view model (AuthenticationActivity); its legacy-token exchange carries the orchestrator's tokens. */
internal fun createAuthenticationViewModel(context: Context, handle: SavedStateHandle, orchestrator: AuthenticationOrchestrator) =
    AuthenticationViewModel(context, handle, orchestrator, GlobalSignInDataRepository(
        authApi(AuthApi::class.java, client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(orchestrator)).build())))

/** The view models of the sign-in and forgot-password screens (GlobalMembershipActivity) and of the sign-out dialog, as Hilt's factory makes them. */
internal fun addAccountViewModelKeys(keys: MutableMap<Class<*>, Boolean>) {
    // The 14 classes listed here plus the two set below are the same 16 classes that
    // addAccountViewModels gives providers, so the two sets are equal as written and a class added
    // to one matches only if added to the other. Setting a key that is already present just writes
    // true again.
    listOf(EnterViewModel::class.java, SignInEmailViewModel::class.java, SignInRequestViewModel::class.java,
        SignOutConfirmationViewModel::class.java, ResetPasswordMethodsViewModel::class.java, SecurityCodeViewModel::class.java,
        ResetPasswordViewModel::class.java, TwoFactorViewModel::class.java, ConfirmPasswordViewModel::class.java,
        SignUpViewModel::class.java, PreferencesViewModel::class.java, UpdatePreferencesViewModel::class.java, OdometerViewModel::class.java,
        NotificationListViewModel::class.java)
        .forEach { keys[it] = true }
    // These two are set outside the list; the map ends up the same as if they were listed.
    keys[OnBoardingViewModel::class.java] = true
    keys[QuestionnaireViewModel::class.java] = true
}

/**
 * Nothing is built while the map is filled. Each Provider runs its lambda on every get, so each
 * get makes a new view model with new use cases and repositories. orchestrator is also a Provider,
 * and only the sign-out entry reads it, at creation time.
 */
internal fun addAccountViewModels(
    map: MutableMap<Class<*>, Provider<ViewModel>>,
    orchestrator: Provider<AuthenticationOrchestrator>
) {
    // This is a factory, not a value. Each signIn() call makes a new GlobalSignInDataRepository
    // over a new Retrofit and client from authApi at the auth URL. No AuthHeaderInterceptor is
    // added here, unlike the repository built in createAuthenticationViewModel.
    val signIn = { GlobalSignInDataRepository(authApi(AuthApi::class.java)) }
    // GlobalHolder.requireInstance() is read when this provider runs, not when the map is filled.
    map[NotificationListViewModel::class.java] = Provider { createNotificationListViewModel(GlobalHolder.requireInstance()) }
    map[EnterViewModel::class.java] = Provider {
        // One repository from let serves both the enter use case and the social-token use case.
        signIn().let { EnterViewModel(EnterUseCase(it), EnterMapper(), PostSocialTokenUseCase(it), SignInMapper()) }
    }
    map[SignInEmailViewModel::class.java] = Provider {
        signIn().let {
            // The email data, email sign-in and sign-up view data use cases share the one
            // repository; only the sign-up data use case also takes a CoroutineDispatchers.
            SignInEmailViewModel(GetSignInEmailDataUseCase(it), SignInEmailMapper(), SignInWithEmailUseCase(it),
                PostSignInEmailMapper(), SignUpMapper(), GetSignUpViewDataUseCase(it, CoroutineDispatchers()))
        }
    }
    // signIn() is called inline because only one use case needs the repository.
    map[SignUpViewModel::class.java] = Provider { SignUpViewModel(SignUpUseCase(signIn(), ConfirmPasswordTwoFactorDataMapper())) }
    map[SignInRequestViewModel::class.java] = Provider {
        // This has the same shape as sign-up: a new repository and a new
        // ConfirmPasswordTwoFactorDataMapper for the posted sign-in.
        SignInRequestViewModel(PostSignInUseCase(signIn(), ConfirmPasswordTwoFactorDataMapper()))
    }
    // The forgot-password steps (the password step's "forgot password"), with the profile's password and code checks
    // (the profile service, signed with the member's session).
    val profile = ::profileRepository
    // The forgot-password providers take the sign-in repository. profile, declared above, is a
    // reference to profileRepository, so every profile() call below runs it again at get time.
    map[ResetPasswordMethodsViewModel::class.java] = Provider {
        // The methods use case and the security-code use case share one repository;
        // SecurityCodeResponseMapper is also built separately by the next provider.
        signIn().let { ResetPasswordMethodsViewModel(ResetPasswordMethodsUseCase(it), SecurityCodeUseCase(it), ResetPasswordMethodsMapper(), SecurityCodeResponseMapper()) }
    }
    map[SecurityCodeViewModel::class.java] = Provider {
        signIn().let {
            // SecurityCodeUseCase is passed along with the get and post code use cases, all three
            // over the one repository from let.
            SecurityCodeViewModel(GetSecurityCodeUseCase(it), SecurityCodeMapper(), PostSecurityCodeUseCase(it), SecurityCodePostMapper(),
                SecurityCodeResponseMapper(), SecurityCodeUseCase(it))
        }
    }
    map[ResetPasswordViewModel::class.java] = Provider {
        signIn().let {
            // This view model holds two backends. The reset and reset-and-sign-in use cases use
            // the sign-in repository from let, while PutNewPasswordUseCase takes its own profile()
            // result.
            ResetPasswordViewModel(ResetPasswordUseCase(it), ResetPasswordMapper(), ResetPasswordAndSignInUseCase(it),
                PutNewPasswordUseCase(profile(), CoroutineDispatchers()), SignInMapper(), MessageInfoMapper())
        }
    }
    map[TwoFactorViewModel::class.java] = Provider {
        // Here let shares one profile() result among all six two-factor use cases.
        profile().let {
            // ConfirmPasswordTwoFactorDataMapper and SecurityCodePostMapper are built anew for
            // each argument that takes one, not shared.
            TwoFactorViewModel(RequestTwoFactorSecurityCodeUseCase(it, ConfirmPasswordTwoFactorDataMapper()), PostSecurityCodeTwoFactorUseCase(it),
                SecurityCodePostMapper(), PostPasswordUseCase(it, ConfirmPasswordTwoFactorDataMapper()), ConfirmPasswordTwoFactorDataMapper(),
                GetPasswordUseCase(it, ConfirmPasswordDataMapper(), ConfirmPasswordTwoFactorDataMapper()), DisableTwoFactorUseCase(it, SecurityCodePostMapper()),
                ResendCodeTwoFactorUseCase(it, CoroutineDispatchers(), MessageInfoMapper()))
        }
    }
    map[ConfirmPasswordViewModel::class.java] = Provider {
        // This uses the same GetPasswordUseCase and PostPasswordUseCase pairing as the two-factor
        // view model, over one profile() result.
        profile().let { ConfirmPasswordViewModel(GetPasswordUseCase(it, ConfirmPasswordDataMapper(), ConfirmPasswordTwoFactorDataMapper()), PostPasswordUseCase(it, ConfirmPasswordTwoFactorDataMapper())) }
    }
    map[SignOutConfirmationViewModel::class.java] = Provider {
        // Both arguments are resolved at creation. createGlobalIdentityToggle builds a new toggle
        // with its own Retrofit, and orchestrator.get() fetches the orchestrator now, not when the
        // map was filled.
        SignOutConfirmationViewModel(createGlobalIdentityToggle(), orchestrator.get())
    }
    // The communication preferences (the list and a group's channel toggles), over the account API.
    map[PreferencesViewModel::class.java] = Provider {
        accountRepository().let {
            // One accountRepository() result serves the get and delete use cases, and each use
            // case gets its own CoroutineDispatchers.
            PreferencesViewModel(GetPreferencesCoroutinesUseCase(it, CoroutineDispatchers()), DeletePreferencesCoroutinesUseCase(it, CoroutineDispatchers()),
                preferencesMapper(), SuccessViewDataMapper())
        }
    }
    // A garage car's odometer (the add-odometer dialog), over the account API.
    map[OdometerViewModel::class.java] = Provider {
        accountRepository().let {
            // The get and update use cases share one repository; the update result goes through
            // SuccessViewDataMapper, and the get result through an OdometerViewDataMapper that
            // wraps a TextBoxViewDataMapper.
            OdometerViewModel(GetOdometerUseCase(it, OdometerViewDataMapper(TextBoxViewDataMapper())), UpdateOdometerUseCase(it, SuccessViewDataMapper()))
        }
    }
    // A my-account feature's onboarding page (showOnboarding), over the account API.
    map[OnBoardingViewModel::class.java] = Provider {
        // accountRepository() is called inline because a single use case needs it.
        OnBoardingViewModel(GetOnBoardingUseCase(accountRepository(), OnBoardingViewDataMapper(ProjectRetailBaseActionMapper(), TrackingViewDataMapper2())))
    }
    // A questionnaire step's answer (the questionnaire dialog), over the account API.
    map[QuestionnaireViewModel::class.java] = Provider {
        // This builds a single save use case, with its response mapped by
        // SaveQuestionnaireRespViewDataMapper.
        QuestionnaireViewModel(SaveQuestionnaireUseCase(accountRepository(), SaveQuestionnaireRespViewDataMapper()))
    }
    map[UpdatePreferencesViewModel::class.java] = Provider {
        accountRepository().let {
            // The preference and newsletter update use cases share one repository, each with its
            // own CoroutineDispatchers; the view model maps results with SuccessViewDataMapper.
            UpdatePreferencesViewModel(UpdatePreferencesUseCase(it, CoroutineDispatchers()), UpdateNewsletterUseCase(it, CoroutineDispatchers()), SuccessViewDataMapper())
        }
    }
}

/** The my-account pages' action mapper: map, questionnaire and my-account actions to their own view data, the rest by the retail mapper. */
internal fun accountActionMapper(): ActionViewDataMapper {
    // One ProjectRetailBaseActionMapper instance goes both to ActionViewDataMapper and into
    // MyAccountActionMapper, so both map retail actions through the same object.
    val retail = ProjectRetailBaseActionMapper()
    return ActionViewDataMapper(retail, ShowMapActionViewDataMapper(), MyAccountActionMapper(retail), QuestionnaireActionMapper(TrackingViewDataMapper2()))
}

/** The preferences page's mapper; its actions and tracking mapped by the retail mappers. */
internal fun preferencesMapper() = MyPreferencesViewDataMapper(ProjectRetailBaseActionMapper(), TrackingViewDataMapper2())

/** The notification list's permission requests (its missed-call prompt) go through the app's permissions manager. */
internal fun injectNotificationListComposeFragment(fragment: NotificationListComposeFragment, activity: Activity, repository: PermissionRepository) {
    // Each call replaces the fragment's permissionsHelper with a new manager for this activity,
    // passing the activity's own packageName and the given repository.
    fragment.permissionsHelper = DefaultPermissionsManager(activity, activity.packageName, repository)
}
