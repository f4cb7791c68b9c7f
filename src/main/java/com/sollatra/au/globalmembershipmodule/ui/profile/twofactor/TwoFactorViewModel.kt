/*
 * Drives the two-factor screens. It fetches the code-entry content, checks the typed code against
 * that content's validators, and on submit either confirms the password or posts the two-factor
 * code, publishing each result as a Resource on its own LiveData stream. Calls share mutable
 * state: token, method, securityCode and the cached ConfirmPasswordTwoFactorVD. Order matters
 * because validationsResult is lateinit, so setConfirmPasswordData or onSecurityCodeChanged must
 * run before any submit. onAction is the entry point for taps and picks a path from profileFlow,
 * switchFlow and the action type.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.account3.ConfirmPasswordRequest
import extensions.empty
import app.extensions.mapErrorToViewData

import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.ResendCodeTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.DisableTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.PostSecurityCodeTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.RequestTwoFactorSecurityCodeUseCase
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.util.InputValidator

import securitycode.SecurityCodeRequestData
import securitycode.SecurityCodeSubmitResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import resource.ErrorEvent
import resource.Resource

import result.ApiResult

import securitycodemapper.SecurityCodePostMapper
import twofactormapper.ConfirmPasswordTwoFactorDataMapper

/**
 * Coroutines started directly here run in viewModelScope, so they are cancelled when the ViewModel
 * is cleared.
 */
class TwoFactorViewModel(
    private val requestTwoFactorSecurityCodeUseCase: RequestTwoFactorSecurityCodeUseCase,
    private val postSecurityCodeTwoFactorUseCase: PostSecurityCodeTwoFactorUseCase,
    private val securityCodePostMapper: SecurityCodePostMapper,
    private val postPasswordUseCase: PostPasswordUseCase,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper,
    private val getPasswordUseCase: GetPasswordUseCase,
    private val disableTwoFactorUseCase: DisableTwoFactorUseCase,
    private val resendCodeTwoFactorUseCase: ResendCodeTwoFactorUseCase,
) : BaseViewModel() {

    /**
     * getEnterSecurityCode fills this with loading, then either the mapped screen content or an
     * error marked for retry.
     */
    private val enterCodeLiveData = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    private val sendCodeLiveData = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    private val stateLiveData = MutableLiveData<ErrorEvent>()
    /**
     * enableTwoFactor posts only its loading state here, and its outcome goes to
     * securityCodeResultLiveData, so a screen that shows both progress and result must observe
     * both streams.
     */
    private val securityCodeLiveData = MutableLiveData<Resource<SecurityCodePostViewData>>()
    private val securityCodeResultLiveData = MutableLiveData<Resource<SecurityCodePostViewData>>()
    /**
     * disableSwitchTwoFactor fills this, and it is exposed through securityCodeLiveData_.
     */
    private val disableResultLiveData = MutableLiveData<Resource<SecurityCodePostViewData>>()
    private val confirmPasswordLiveData = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    /**
     * Only confirmPasswordV1 writes here, which keeps v1 confirmations apart from the submit
     * path's confirmPasswordLiveData.
     */
    private val confirmPasswordAltLiveData = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    private val messageInfoLiveData = MutableLiveData<Resource<MessageInfoVD>>()
    private val confirmPasswordVdLiveData =
        MutableLiveData<Resource<ConfirmPasswordVD>>()
    /**
     * Receives the profile-change confirmations that onAction starts through
     * confirmPasswordAction.
     */
    private val switchConfirmPasswordLiveData =
        MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    /**
     * Copied from popupTitle of the latest screen content, and null until setConfirmPasswordData
     * runs with non-null data.
     */
    var contactValue: String? = null
        private set
    /**
     * Copied from heading of the same content.
     */
    var contactType: String? = null
        private set
    var securityCodeData: SecurityCodePostViewData? = null
    /**
     * When non-null, submit taps confirm a profile change instead of posting a two-factor code.
     */
    var profileFlow: ProfileFlow? = null
    /**
     * When true, resend uses countryCode instead of the token.
     */
    var switchFlow: Boolean = false

    /**
     * Reading this before setConfirmPasswordData or onSecurityCodeChanged has run throws, which
     * makes one of them a precondition for submitting.
     */
    lateinit var validationsResult: InputValidator.Companion.ValidationResult
    var securityCode: String = String.empty()
    /**
     * Token and method together choose the submit path: when both are empty the typed code goes to
     * password confirmation. getEnterSecurityCode sets both on success, and a password
     * confirmation replaces the token.
     */
    var token = String.empty()
    var method = String.empty()
    /**
     * Paired with the typed code in every ConfirmPasswordRequest built here.
     */
    var memberId = String.empty()
    var isAuthenticated: Boolean? = false
    var isPending: Boolean? = false
    var countryCode = String.empty()

    /**
     * Supplies the textBox validators that decide whether the typed code is valid.
     */
    private var confirmPasswordData: ConfirmPasswordTwoFactorVD? = null

    /** The two-factor switch's new value (true: turning it off), kept until the password is confirmed. */
    var isDisableToggle: Boolean = false
        private set

    fun updateToggleValue(isDisable: Boolean) {
        isDisableToggle = isDisable
    }

    fun setConfirmPasswordData(data: ConfirmPasswordTwoFactorVD?) {
        this.confirmPasswordData = data
        // Revalidates whatever code is already typed, so the stored result matches the new
        // content's validators rather than the previous ones.
        validationsResult = InputValidator.validate(
            confirmPasswordData?.textBox?.validators,
            securityCode
        )
        this.contactValue = confirmPasswordData?.popupTitle
        this.contactType = confirmPasswordData?.heading
    }

    fun onSecurityCodeChanged(securityCode: String) {
        // Posting DEFAULT first clears an error shown for the previous input as soon as the user
        // edits.
        resetCodeState()
        this.securityCode = securityCode
        validationsResult =
            InputValidator.validate(confirmPasswordData?.textBox?.validators, securityCode)
    }

    private fun resetCodeState() {
        stateLiveData.postValue(ErrorEvent(StateType.DEFAULT))
    }

    private fun submitSecurityCode() {
        validationsResult.let {
            val error = getValidationError()
            if (error == null) {
                resetCodeState()
                // Only both empty routes to password confirmation. Example: token "" and method ""
                // → confirmPassword. If that returns token "abc", the next submit goes to
                // enableTwoFactor with "abc" and the still-empty method.
                if (token.isEmpty() && method.isEmpty()) {
                    val requestPasswordModel = ConfirmPasswordRequest(memberId, securityCode)
                    confirmPassword(requestPasswordModel)
                } else
                    enableTwoFactor(SessionAuth.apiVersion(), token, method, securityCode)
            } else showError(error)
        }
    }

    /**
     * A null token in the response is stored as "", which keeps the next submit on the password
     * path only if method is also empty.
     */
    private fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest) = launchCall(
        postPasswordUseCase.postConfirmPasswordTwoFactor(
            SessionAuth.apiVersion(),
            confirmPasswordRequest
        ), confirmPasswordLiveData, onSuccess = {
            this.token = it?.token ?: ""
        })

    private fun enableTwoFactor(
        version: String,
        token: String,
        method: String,
        securityCode: String
    ) {
        // Posted before the coroutine starts, so the UI can show progress before the request
        // begins.
        securityCodeLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            val securityCodeRequestData = SecurityCodeRequestData(
                token = token,
                verificationMethod = method,
                code = securityCode
            )
            val result = postSecurityData(version, securityCodeRequestData)

            if (result is ApiResult.Success) {
                setSuccessState()
                // The mapped value is also kept in securityCodeData for later reads. A null
                // mapping becomes a failure Resource rather than a success carrying null.
                securityCodeData = securityCodePostMapper.executeMapping(result.data)
                if (securityCodeData != null) {
                    securityCodeResultLiveData.postValue(Resource.success(securityCodeData!!))
                } else
                    securityCodeResultLiveData.postValue(Resource.failure())
            } else if (result is ApiResult.Failure) {
                setErrorState()
                // GlobalHolder.instanceOrNull may be null and the mapped error may be null.
                // Resource.error then gets a null message and null data.
                val error = GlobalHolder.instanceOrNull.mapErrorToViewData(result.exception)
                securityCodeResultLiveData.postValue(Resource.error(error?.message, error))
            }
        }
    }

    // Posts the security code off the main thread
    private suspend fun postSecurityData(
        version: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): ApiResult<SecurityCodeSubmitResult> {
        return withContext(Dispatchers.IO) {
            postSecurityCodeTwoFactorUseCase.postSecurityCode(
                version,
                securityCodeRequestData
            )
        }
    }

    /**
     * Sends only the token, with no verification method.
     */
    private fun resendSecurityCode() = launchCall(
        resendCodeTwoFactorUseCase.resendCodeTwoFactor(
            SessionAuth.apiVersion(),
            SecurityCodeRequestData(
                token = token,
            )
        ),
        messageInfoLiveData,
    )

    /**
     * Sends countryCode instead of a token, exactly as stored, even when it is empty.
     */
    private fun resendSecurityCodeWithRegion() = launchCall(
        resendCodeTwoFactorUseCase.resendCodeTwoFactorAuth(
            SessionAuth.apiVersion(),
            countryCode,
        ),
        messageInfoLiveData,
    )

    /**
     * The flow is collected on IO, so values must go through postValue, because setValue is
     * allowed only on the main thread. The version comes from appVersion, not
     * SessionAuth.apiVersion().
     */
    fun sendSecurityCode() = viewModelScope.launch(Dispatchers.IO) {
        val securityCodeRequestData = SecurityCodeRequestData(
            token = token,
            verificationMethod = method,
        )
        requestTwoFactorSecurityCodeUseCase.requestSecurityCode(appVersion.orEmpty(), securityCodeRequestData)
            .collect { sendCodeLiveData.postValue(it) }
    }

    val confirmPasswordVdLiveData_: LiveData<Resource<ConfirmPasswordVD>>
        get() = confirmPasswordVdLiveData

    val confirmPasswordData_: ConfirmPasswordTwoFactorVD?
        get() = confirmPasswordData

    val confirmPasswordLiveData_: LiveData<Resource<ConfirmPasswordTwoFactorVD>>
        get() = confirmPasswordLiveData

    /**
     * Exposes disableResultLiveData, the disable outcomes. The enable loading stream is reached
     * through getSecurityCodeLiveData.
     */
    val securityCodeLiveData_: LiveData<Resource<SecurityCodePostViewData>>
        get() = disableResultLiveData

    val securityCodeResultLiveData_: LiveData<Resource<SecurityCodePostViewData>>
        get() = securityCodeResultLiveData

    /**
     * Uses the token parameter, and the token field is left unchanged.
     */
    fun disableSwitchTwoFactor(token: String) = viewModelScope.launch {
        disableTwoFactorUseCase.disable(
            SessionAuth.apiVersion(),
            SecurityCodeRequestData(
                token = token,
            )
        ).collect { disableResultLiveData.postValue(it) }
    }

    fun getEnterSecurityCode(token: String, method: String) {
        // Posted from the calling thread before the IO work starts, so loading appears first.
        enterCodeLiveData.postValue(Resource.loading())
        this.viewModelScope.launch(Dispatchers.IO) {
            val version = appVersion.orEmpty()

            when (val result =
                requestTwoFactorSecurityCodeUseCase.enterSecurityCode(version, token, method)) {

                is ApiResult.Success -> {
                    setConfirmPasswordData(confirmPasswordTwoFactorDataMapper.executeMapping(result.data))
                    // Token and method are stored only on success and before the success value is
                    // posted. An observer that submits at once therefore routes to enableTwoFactor
                    // with them.
                    this@TwoFactorViewModel.method = method
                    this@TwoFactorViewModel.token = token
                    enterCodeLiveData.postValue(Resource.success(confirmPasswordData_!!))
                }
                is ApiResult.Failure, is ApiResult.Error -> {
                    // Failure and Error are unwrapped the same way so both reach the same error
                    // mapping.
                    val exception = if (result is ApiResult.Failure) result.exception else (result as ApiResult.Error).exception
                    val error = GlobalHolder.instanceOrNull.mapErrorToViewData(exception)
                    // Only this failure path marks the error with showRetry; a null error stays
                    // null.
                    error?.showRetry = true
                    enterCodeLiveData.postValue(Resource.error(error?.message, error))
                }
            }
        }
    }

    fun loadPassword() = launchCall(
        getPasswordUseCase.getConfirmPasswordTwoFactor(SessionAuth.apiVersion()),
        confirmPasswordVdLiveData,
    )

    fun getConfirmPasswordAltLiveData(): LiveData<Resource<ConfirmPasswordTwoFactorVD>> = confirmPasswordAltLiveData

    fun getSwitchConfirmPasswordLiveData() = switchConfirmPasswordLiveData.asLiveData()

    fun getEnterCodeLiveData(): LiveData<Resource<ConfirmPasswordTwoFactorVD>> = enterCodeLiveData

    fun getSecurityCodeLiveData(): LiveData<Resource<SecurityCodePostViewData>> = securityCodeLiveData

    fun getStateLiveData() = stateLiveData.asLiveData()

    /**
     * Uses a fixed "v1" version and its own stream, and like confirmPassword it stores the
     * returned token, or "" when none.
     */
    fun confirmPasswordV1(confirmPasswordRequest: ConfirmPasswordRequest) = launchCall(
        postPasswordUseCase.postConfirmPasswordTwoFactor("v1", confirmPasswordRequest),
        confirmPasswordAltLiveData,
        onSuccess = { this.token = it?.token ?: "" },
    )

    /**
     * The action string is the confirmation type sent with version "v2". onAction passes
     * "emailAddress", "phone" or "password".
     */
    private fun confirmPasswordAction(confirmPasswordRequest: ConfirmPasswordRequest, action: String) =
        launchCall(
            postPasswordUseCase.postConfirmPasswordByType(
                action,
                "v2",
                confirmPasswordRequest,
            ),
            switchConfirmPasswordLiveData,
        )

    /**
     * Null means the code is valid, so callers treat a null result as permission to proceed.
     */
    private fun getValidationError(): String? =
        if (!validationsResult.isValid) validationsResult.message else null

    private fun showError(errorMessage: String) {
        // Observers get the ERROR state with the validation message. onSecurityCodeChanged clears
        // it again by posting DEFAULT.
        stateLiveData.postValue(ErrorEvent(StateType.ERROR, errorMessage))
    }

    val messageInfo: LiveData<Resource<MessageInfoVD>>
        get() = messageInfoLiveData.asLiveData()


    // Within a profile flow the code confirms the profile change; otherwise it submits or resends the two-factor code
    fun onAction(action: ActionMembershipVD) {
        trackClickAction(action)
        // Resend always takes this branch, even when profileFlow is set. When profileFlow is null,
        // action types other than submit and resend do nothing.
        if (profileFlow == null || action.actionType == "resendTwoFactorAuthCode")
            when (action.actionType) {
                "submitTwoFactorAuthCode" -> submitSecurityCode()
                "resendTwoFactorAuthCode" -> {
                    if (switchFlow) resendSecurityCodeWithRegion()
                    else resendSecurityCode()
                }
            }
        else {
            // Every non-resend action reaches here when profileFlow is set. Example: CHANGE_PHONE,
            // a submit tap, and a valid code →
            // confirmPasswordAction(ConfirmPasswordRequest(memberId, code), "phone"), whose result
            // lands in switchConfirmPasswordLiveData.
            val error = getValidationError()
            if (error == null) {
                resetCodeState()
                // Flows other than the three listed post nothing beyond the DEFAULT state just
                // set.
                when (profileFlow) {
                    ProfileFlow.CHANGE_EMAIL ->
                        confirmPasswordAction(
                            ConfirmPasswordRequest(
                                memberId,
                                securityCode
                            ), "emailAddress"
                        )
                    ProfileFlow.CHANGE_PHONE ->
                        confirmPasswordAction(
                            ConfirmPasswordRequest(
                                memberId,
                                securityCode
                            ), "phone"
                        )
                    ProfileFlow.CHANGE_PASSWORD ->
                        confirmPasswordAction(
                            ConfirmPasswordRequest(
                                memberId,
                                securityCode
                            ), "password"
                        )
                    else -> {}
                }
            } else showError(error)

        }
    }
}
