package app.logging2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.PostSignInUseCase
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import resource.ErrorEvent
import resource.Resource
import signin.actions.SignInActions

/**
 * The email + password sign-in (SignInPasswordFragment) and its second step, the code sent to the
 * member (TwoFactorCodeFragment): both send the member's SignInRequestData through
 * PostSignInUseCase; the code step sends it again with the code and the page's tracking id.
 */
class SignInRequestViewModel(
    private val postSignInUseCase: PostSignInUseCase
) : BaseViewModel() {

    var succeedAuthenticateUserData: SucceedAuthenticateUserViewData? = null
        private set
    var signInRequest: SignInRequestData? = null
    var confirmPasswordData: ConfirmPasswordTwoFactorVD? = null
        private set
    private var password: String = ""
    private var dismissibleScreen: String? = null

    private val navigationEvents = MutableLiveData<Event<SignInActions>>()
    val stateLiveData = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    val errorEvents = MutableLiveData<ErrorEvent>()
    val verifyPhoneLiveData = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()

    fun setAuthenticatedUser(data: SucceedAuthenticateUserViewData?) {
        succeedAuthenticateUserData = data
    }

    fun observeNavigationEvents(owner: LifecycleOwner, observer: EventObserver<SignInActions>) {
        navigationEvents.observe(owner, observer)
    }

    private fun post(action: SignInActions) = navigationEvents.postValue(Event(action))

    /** The sign-in button (bound in sign_in_password.xml). */
    fun onSignInButtonClick() = post(SignInActions.HandleSignInButtonClickAction)

    /** The forgot-password link (bound in sign_in_password.xml). */
    fun onForgotPasswordClick() = post(SignInActions.HandleForgotPasswordClickAction(null))

    fun handleForgotPasswordClick(action: ActionViewData?) {
        tracker.track(action?.trackingViewData)
        post(SignInActions.OpenForgotPasswordViewAction)
    }

    /** An empty password is not sent: the field shows the error instead. */
    fun onSignInClicked() {
        if (password.isEmpty()) {
            errorEvents.postValue(ErrorEvent(StateType.ERROR, "Please enter your password"))
        } else {
            post(SignInActions.SignInUserAction)
        }
    }

    fun onPasswordChanged(value: String) {
        password = value
        errorEvents.postValue(ErrorEvent(StateType.DEFAULT))
    }

    fun submitSignIn(dismissibleScreen: String?) {
        this.dismissibleScreen = dismissibleScreen
        val request = SignInRequestData(username = succeedAuthenticateUserData?.email, password = password)
        signInRequest = request
        liveDataWithProgress(stateLiveData, postSignInUseCase.postSignIn(dismissibleScreen, request))
    }

    fun setConfirmPasswordData(data: ConfirmPasswordTwoFactorVD?) {
        confirmPasswordData = data
        signInRequest = signInRequest?.copy(trackingId = data?.trackingId)
        post(SignInActions.GoToNextScreenAction(data))
    }

    fun handleLoading() = setLoadingState(false)

    fun onEmptyAction() = Unit

    fun retry() = submitSignIn(dismissibleScreen)

    /** The code step: the pending sign-in sent again with the code the member typed. */
    fun onCodeEntered(code: String) {
        val request = signInRequest ?: return
        liveDataWithProgress(verifyPhoneLiveData, postSignInUseCase.postSignIn(dismissibleScreen, request.copy(code = code)))
    }

    /** The error view's retry: the password field's error is cleared and the sign-in sent again. */
    inner class RetryAction {
        fun execute() = errorEvents.postValue(ErrorEvent(StateType.LOADING))
    }
}
