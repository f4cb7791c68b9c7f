package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetGlobalProfileCoroutineUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import resource.Resource

/**
 * The member's profile as the profile screen and the membership service share it: loads it from
 * the profile API and keeps the last one loaded.
 */
@Instrumented
class GlobalProfileViewModel(
    private val getGlobalProfileCoroutineUseCase: GetGlobalProfileCoroutineUseCase
) : BaseViewModel() {

    private val profileLiveData = MutableLiveData<Resource<ProfileViewData>>()
    private var profile: ProfileViewData? = null

    fun profileLiveData(): LiveData<Resource<ProfileViewData>> = profileLiveData

    /** The profile last loaded, null until a load succeeded. */
    fun getData(): ProfileViewData? = profile

    fun getProfile() = launchCall(
        task = getGlobalProfileCoroutineUseCase.getData(apiVersion = "v2", auth = ""),
        resultLiveData = profileLiveData,
        onSuccess = { profile = it }
    )

    /** Loads the profile again, after a sign-in or a change made elsewhere. */
    fun refreshProfile() {
        getProfile()
    }
}
