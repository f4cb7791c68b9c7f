/*
 * Supplies the legacy member centre's sign-in, create-account and forgot-password fragments with a
 * view-model factory. Each injectMemberCentre call makes a new factory whose one entry builds
 * SignInViewModel. That entry's provider makes a fresh AccountApi for each view model, so
 * fragments share no client.
 */
package au.com.sollatra.globalapp.di.component

import androidx.lifecycle.ViewModel
import app.api.account.AccountApi
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.membershipmodule.signin.SignInViewModel
import au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment
import au.com.sollatra.membershipmodule.ui.forgotPassword.ForgotPasswordFragment
import au.com.sollatra.membershipmodule.ui.signIn.SignInFragment
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The legacy member centre's view models: its sign-in requests go to the environment's legacy account API. */
internal fun memberCentreViewModelFactory(): ViewModelFactory = ViewModelFactory(
    mapOf(SignInViewModel::class.java to Provider<ViewModel> { SignInViewModel(accountApi(), AppConfig.brand) })
)

/**
 * Reads the environment's membership URL on each call, so a changed environment reaches the next
 * view model. The RxJava2 adapter lets AccountApi methods return Rx types, and Gson parses the
 * bodies.
 */
private fun accountApi(): AccountApi = Retrofit.Builder()
    .baseUrl(EnvironmentManager().getUrl(TypeModule.MEMBERSHIP_BASE_API))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(AccountApi::class.java)

/**
 * Every overload registers only SignInViewModel, so the factory has no provider for any other
 * view-model class.
 */
fun injectMemberCentre(fragment: SignInFragment) {
    fragment.viewModelFactory = memberCentreViewModelFactory()
}

fun injectMemberCentre(fragment: CreateAccountFragment) {
    fragment.viewModelFactory = memberCentreViewModelFactory()
}

fun injectMemberCentre(fragment: ForgotPasswordFragment) {
    fragment.viewModelFactory = memberCentreViewModelFactory()
}
