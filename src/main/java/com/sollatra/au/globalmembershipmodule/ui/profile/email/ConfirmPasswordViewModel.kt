/*
 * Loads and submits the password-confirmation step for a given action type. fetchPasswordTwoFactor
 * gets the page content for the action, and postPassword sends the typed password for that action.
 * Each call publishes to its own LiveData. A null action becomes an empty string through orEmpty
 * before it reaches the use case.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPasswordUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.newrelic.agent.android.instrumentation.Instrumented

import resource.Resource

import app.account3.ConfirmPasswordRequest

@Instrumented
class ConfirmPasswordViewModel(
    private val getPasswordUseCase: GetPasswordUseCase,
    private val postPasswordUseCase: PostPasswordUseCase
) : BaseViewModel() {

    /**
     * Nothing in this class reads actionViewData or pendingAction; they only hold state for the
     * screen across its lifetime.
     */
    var actionViewData: ActionViewData? = null
    var pendingAction: String? = null

    /**
     * No method here writes _getPasswordResult, so passwordLiveData only emits if it is set from
     * elsewhere.
     */
    private val _getPasswordResult = MutableLiveData<Resource<ConfirmPasswordVD>>()
    private val _getPasswordTwoFactorResult = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    private val _postPasswordTwoFactorResult = MutableLiveData<Resource<ConfirmPasswordTwoFactorVD>>()
    val passwordTwoFactorLiveData = _getPasswordTwoFactorResult.asLiveData()
    val passwordLiveData = _getPasswordResult.asLiveData()
    val postPasswordTwoFactorLiveData: LiveData<Resource<ConfirmPasswordTwoFactorVD>> = _postPasswordTwoFactorResult.asLiveData()

    /**
     * The result goes to passwordTwoFactorLiveData, not passwordLiveData.
     */
    fun fetchPasswordTwoFactor(action: String?) = launchCall(
        task = getPasswordUseCase.getPasswordPage("v2", action.orEmpty()),
        resultLiveData = _getPasswordTwoFactorResult
    )

    /**
     * Callers should pass the same action given to fetchPasswordTwoFactor, so that the password is
     * confirmed for the page that was shown.
     */
    fun postPassword(password: String, action: String?) = launchCall(
        task = postPasswordUseCase.postConfirmPasswordByType(
            action.orEmpty(),
            "v2",
            ConfirmPasswordRequest(password)
        ),
        resultLiveData = _postPasswordTwoFactorResult,
    )
}
