/*
 * Runs the change-email flow as a chain of three calls. putEmail stores the new address using the
 * token from confirmPasswordTwoFactor, its onSuccess calls sendEmailUpdate, and that call's
 * onSuccess calls resendVerification. Each step writes to its own LiveData, and only the put and
 * verify results are exposed. confirmPasswordTwoFactor must be set before putEmail runs.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.SendEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented

import resource.Resource

@Instrumented
class ChangeEmailViewModel(
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val sendEmailUseCase: SendEmailUseCase,
    private val putEmailUseCase: PutEmailUseCase
) : BaseViewModel() {

    private val _verifyEmailResult =
        MutableLiveData<Resource<VerifyEmailVD>>()
    val verifyEmailResultLiveData = _verifyEmailResult.asLiveData()

    private val _putEmailResult =
        MutableLiveData<Resource<VerifyEmailVD>>()
    val putEmailResultLiveData: LiveData<Resource<VerifyEmailVD>> = _putEmailResult.asLiveData()

    /**
     * Receives the sendEmailUpdate result, but no public property exposes it, so observers cannot
     * see whether that step failed.
     */
    private val _messageInfoLiveData = MutableLiveData<Resource<MessageInfoVD>>()

    /**
     * Set by the caller after password confirmation; if it is still null when putEmail runs,
     * orEmpty turns the token into an empty string.
     */
    var confirmPasswordTwoFactor: ConfirmPasswordTwoFactorVD? = null

    /**
     * Can be called directly to resend the verification, and it is also the last step of the
     * putEmail chain; either way the result lands in verifyEmailResultLiveData.
     */
    fun resendVerification() = launchCall(
        task = verifyEmailUseCase.getVerifyEmail("v2"),
        resultLiveData = _verifyEmailResult
    )

    fun putEmail(email: String) {
        // The token is read once, so the put and the follow-up send use the same value even if
        // confirmPasswordTwoFactor is reassigned while the put runs.
        val token = confirmPasswordTwoFactor?.token.orEmpty()
        launchCall(
            task = putEmailUseCase.putEmail(
                apiVersion = "v2",
                updateEmailRequest = UpdateEmailRequest(
                    token,
                    email
                )
            ),
            resultLiveData = _putEmailResult,
            onSuccess = {
                // Once the new address is stored, send the update e-mail with the same token
                sendEmailUpdate(email, token = token)
            }
        )
    }

    /**
     * Only reached from putEmail's success callback, with the same email and token that were just
     * stored.
     */
    private fun sendEmailUpdate(email: String, token: String) = launchCall(
        task = sendEmailUseCase.sendEmail(
            "v2",
            UpdateEmailRequest(
                token,
                email
            )
        ),
        resultLiveData = _messageInfoLiveData,
        onSuccess = {
            resendVerification()
        }
    )
}
