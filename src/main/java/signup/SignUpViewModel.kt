/*
 * Drives a sign-up form by checking the first name and password against the validators in
 * signUpViewData and posting each result to its error LiveData. Only when both checks pass does it
 * send a create request built from the email stored by setEmail. The outcome lands in
 * confirmPasswordResult, and a successful outcome also keeps the credentials in signInRequest.
 * Join actions reach observers wrapped in Event through observeActions.
 */
package signup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.compareVersion
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.domain.interactor.sigup.usecase.SignUpUseCase
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.JoinActionViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpAction
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import di.getGlobalMembershipService
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.event.EventObserver
import resource.Resource
import request.SignUpCreateRequest
import app.extensions.emptyString
import app.validation.FirstNameValidationResult
import app.validation.PasswordValidationResult

class SignUpViewModel(
    private val signUpUseCase: SignUpUseCase
) : BaseViewModel() {

    /**
     * Private, so observeActions is the only way to listen; only JoinActionViewData actions are
     * posted here.
     */
    private val actionEvents = MutableLiveData<Event<SignUpAction>>()
    var signUpViewData: SignUpViewData? = null
        set(value) {
            field = value
            tracker.updateTrackingData(value?.trackingData)
            tracker.track(tracker.currentViewData())
        }
    /**
     * Stays null until setEmail; signUp does nothing unless it is non-empty.
     */
    private var email: String? = null

    val firstNameError: MutableLiveData<FirstNameValidationResult> = MutableLiveData()
    val passwordError: MutableLiveData<PasswordValidationResult> = MutableLiveData()

    /**
     * Set only on a successful sign-up, from the stored email, the submitted password and an empty
     * third value.
     */
    var signInRequest: SignInRequestData? = null
        private set

    private val _confirmPasswordResult = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    val confirmPasswordResult: LiveData<Resource<ConfirmPasswordTwoFactorVD>> =
        _confirmPasswordResult.asLiveData()

    fun onAction(action: ActionGlobalMembershipVD) {
        // Every action is tracked as a click, whatever its type.
        trackClickAction(action)
        if (action is JoinActionViewData) {
            actionEvents.postValue(Event(SignUpAction.from(action)))
        }
    }

    fun submit(firstName: String, password: String) {
        // Both checks run before the test so each field posts its error; an inline && would skip
        // the first-name check whenever the password failed.
        val isPasswordValid = validatePassword(password)
        val isFirstNameValid = validateFirstName(firstName)
        if (isFirstNameValid && isPasswordValid) {
            signUp(firstName, password)
        }
    }

    fun observeActions(
        owner: LifecycleOwner,
        eventObserver: EventObserver<SignUpAction>
    ) {
        actionEvents.observe(owner, eventObserver)
    }

    fun signUp(firstName: String, password: String) {
        email?.let {
            if (it.isNotNullOrEmpty()) {
                val createRequest = SignUpCreateRequest(it, password, firstName)
                val emptyScreenType = String.emptyString()
                val tenant = AppContext.SessionAuth.tenant().tenant
                // The screen type depends on the tenant and its minimum app version
                val isDismissible = when (tenant) {
                    TenantForAppType.SOLLATRA.tenant,
                    TenantForAppType.BIKESALES.tenant -> compareVersion("6.2.0.0") >= 0
                    TenantForAppType.CARAVANCAMPINGSALES.tenant,
                    TenantForAppType.BOATSALES.tenant -> compareVersion("2.16.0.0") >= 0
                    else -> false
                }
                // A non-dismissible case still sends a screen type, just an empty one.
                val screenType = if (isDismissible) "dismissible_screen" else emptyScreenType
                // The use case's call and _confirmPasswordResult go to the base class helper, and
                // the success block receives the ConfirmPasswordTwoFactorVD.
                useCaseTaskWithLiveData(
                    call = signUpUseCase.signUp(
                        screenType,
                        createRequest
                    ),
                    liveData = _confirmPasswordResult,
                    success = { signUpVD ->
                        if ((signUpVD?.pageType ?: "") == "userModelAndVerifyPhoneNumber") {
                            sendConfirmPasswordTracking(signUpVD)
                        }
                        signInRequest = SignInRequestData(
                            it,
                            password,
                            String.emptyString()
                        )
                    }
                )
            }
        }
    }

    private fun sendConfirmPasswordTracking(signUpVD: ConfirmPasswordTwoFactorVD?) {
        // With no global app context or membership service, the session is not saved.
        GlobalHolder.getInstanceOrNull()?.let { appContext ->
            appContext.getGlobalMembershipService()?.saveUserSession(
                signUpVD?.token,
                signUpVD?.memberId,
                signUpVD?.trackingId,
                signUpVD?.email
            )
        }
    }

    /**
     * A pass posts blank, clearing any earlier message, while a failure posts the validator
     * message or an empty one; submit receives the same verdict.
     */
    private fun validateFirstName(firstName: String): Boolean {
        val result = InputValidator.validate(
            signUpViewData?.firstNameInput?.validators,
            firstName
        )
        if (result.isValid) {
            firstNameError.postValue(FirstNameValidationResult.blank())
        } else {
            firstNameError.postValue(
                FirstNameValidationResult.error(
                    result.message.orEmpty()
                )
            )
        }
        return result.isValid
    }

    /**
     * Works like validateFirstName but uses the password input's validators and passwordError.
     */
    private fun validatePassword(password: String): Boolean {
        val result = InputValidator.validate(
            signUpViewData?.passwordInput?.validators,
            password
        )
        if (result.isValid) {
            passwordError.postValue(PasswordValidationResult.blank())
        } else {
            passwordError.postValue(
                PasswordValidationResult.error(
                    result.message.orEmpty()
                )
            )
        }
        return result.isValid
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    /**
     * Posts the valid state, which differs from the blank state a passing validation posts.
     */
    fun clearFirstNameError(input: String) {
        firstNameError.postValue(
            FirstNameValidationResult.valid()
        )
    }

    fun clearPasswordError(input: String) {
        passwordError.postValue(
            PasswordValidationResult.valid()
        )
    }
}
