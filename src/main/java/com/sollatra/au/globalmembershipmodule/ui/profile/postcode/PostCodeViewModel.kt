/*
 * Drives the profile postcode screen through three separate calls: loading the member's current
 * location, searching locations by the typed text, and saving the one picked. Each public action
 * builds its use case task and hands it to BaseViewModel's launchCall along with that call's own
 * LiveData. The screen reads each LiveData through the matching getter. The three calls share
 * nothing but the API version they send.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account3.PutPostCodeRequestData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutPostCodeUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import resource.Resource

/**
 * The postcode screen of the profile: loads the member's location, searches locations as the
 * member types, and saves the one picked.
 */
@Instrumented
class PostCodeViewModel(
    private val postCodeUseCase: PostCodeUseCase,
    private val getPostCodeUseCase: GetPostCodeUseCase,
    private val putPostCodeUseCase: PutPostCodeUseCase
) : BaseViewModel() {

    /**
     * These stay mutable and private, and the getters below expose them as read-only LiveData, so
     * only this view model can post to them.
     */
    private val postCodeState = MutableLiveData<Resource<PostCodeViewData>>()
    private val postCodeSearchState = MutableLiveData<Resource<List<PostCodeSearchViewData>>>()
    private val postCodeUpdateState = MutableLiveData<Resource<SuccessViewData>>()

    fun getPostCodeState(): LiveData<Resource<PostCodeViewData>> = postCodeState

    fun getPostCodeSearchState(): LiveData<Resource<List<PostCodeSearchViewData>>> = postCodeSearchState

    fun getPostCodeUpdateState(): LiveData<Resource<SuccessViewData>> = postCodeUpdateState

    fun loadPostCodeData() = launchCall(
        task = postCodeUseCase.getPostCodeData(auth = "", apiVersion = API_VERSION),
        resultLiveData = postCodeState
    )

    /**
     * The search use case is called as soon as searchPostCode runs, and a null query is sent as an
     * empty location. Each call starts its own request, and that request's result goes into
     * postCodeSearchState.
     */
    fun searchPostCode(query: String?) = launchCall(
        task = getPostCodeUseCase.getPostCodeSearchResult(auth = "", apiVersion = API_VERSION, location = query.orEmpty()),
        resultLiveData = postCodeSearchState
    )

    /**
     * The request object is passed on unchanged, and the screen reads the outcome from
     * getPostCodeUpdateState.
     */
    fun updatePostCode(putPostCodeRequestData: PutPostCodeRequestData) = launchCall(
        task = putPostCodeUseCase.putPostCodeSearchResult(auth = "", apiVersion = API_VERSION, putPostCodeRequestData = putPostCodeRequestData),
        resultLiveData = postCodeUpdateState
    )

    private companion object {
        // All three calls send this as apiVersion, so changing it changes every request made by
        // this screen.
        const val API_VERSION = "v2"
    }
}
