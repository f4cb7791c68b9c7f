/*
 * Requests a verification e-mail for an address and updates the stored address. sendVerifyEmail
 * publishes to the LiveData returned by getVerifyEmailLiveData. updateEmail publishes to
 * messageInfoLiveData.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented

import resource.Resource

@Instrumented
class VerifyEmailViewModel(
    private val verifyEmailUseCase: VerifyEmailUseCase
) : BaseViewModel() {

    /**
     * Holder for the screen; nothing in this class reads or writes it.
     */
    var verifyEmail: VerifyEmailVD? = null
    private val _verifyEmailResult = MutableLiveData<Resource<VerifyEmailVD>>()
    private val _messageInfoResult = MutableLiveData<Resource<MessageInfoVD>>()
    /**
     * Because this is a getter, asLiveData is called again on every read.
     */
    val messageInfoLiveData get() = _messageInfoResult.asLiveData()

    fun sendVerifyEmail(email: String) = launchCall(
        task = verifyEmailUseCase.getVerifyEmailForEmail("v2", email),
        resultLiveData = _verifyEmailResult
    )

    fun getVerifyEmailLiveData() = _verifyEmailResult.asLiveData()
    /**
     * Unlike the other calls in this package, this one uses "v1" and builds UpdateEmailRequest
     * with only the email, so the token keeps its default value.
     */
    fun updateEmail(email: String) = launchCall(
        task = verifyEmailUseCase.putEmail(
            "v1",
            UpdateEmailRequest(
                email = email
            )
        ),
        resultLiveData = _messageInfoResult
    )
}
