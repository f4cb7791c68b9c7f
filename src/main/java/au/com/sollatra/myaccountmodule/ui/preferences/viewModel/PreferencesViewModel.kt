/*
 * Loads the user's preferences and deletes them through coroutine use cases. Each result is mapped
 * into view data and posted on LiveData as a Resource in a Loading, Success or Error state.
 * Selections made in the UI are relayed as Event-wrapped PreferencesEvents on actionLiveData for
 * the fragment to act on. deletePreferences reads the last successful load through
 * getCurrentPreferences for its tracking. That call therefore only has data if loadPreferencesData
 * succeeded earlier.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.DeletePreferencesCoroutinesUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetPreferencesCoroutinesUseCase
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.events2.Event
import events.PreferencesEvent
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.launch
import mapper.MyPreferencesViewDataMapper
import mapper.SuccessViewDataMapper
import resource.Resource
import result.ApiResult
import app.preferences.model.MyPreferencesViewData

@Instrumented
class PreferencesViewModel(
        private val getMyPreferencesUseCase: GetPreferencesCoroutinesUseCase,
        private val deletePreferencesUseCase: DeletePreferencesCoroutinesUseCase,
        private val myPreferencesViewDataMapper: MyPreferencesViewDataMapper,
        private val successViewDataMapper: SuccessViewDataMapper
) : BaseViewModel() {

    /**
     * Holds the latest load outcome, and getCurrentPreferences reads its success payload.
     */
    val preferencesLiveData = MutableLiveData<Resource<MyPreferencesViewData>>()

    /**
     * Outcome of deletePreferences, kept apart from the load state so a delete error does not
     * replace the loaded preferences.
     */
    val successLiveData = MutableLiveData<Resource<SuccessViewData>>()

    /**
     * Only this ViewModel posts actions, and observers get the read-only view through
     * actionLiveData.
     */
    private val mutableActionLiveData = MutableLiveData<Event<PreferencesEvent>>()
    val actionLiveData: LiveData<Event<PreferencesEvent>>
        get() = mutableActionLiveData

    /**
     * A null or false flag skips the loading state, so a silent refresh keeps the current data and
     * flags on screen until the result arrives. The request runs in both cases.
     */
    fun loadPreferencesData(showProgressSpinner: Boolean?) {
        if (showProgressSpinner.isNotNullOrFalse()) {
            isError.set(false)
            isLoading.set(showProgressSpinner.isNotNullOrFalse())
            preferencesLiveData.postValue(Resource.Loading())
        }

        viewModelScope.launch {
            val result = getMyPreferencesUseCase.getPreferences()
            when (result) {
                is ApiResult.Success -> {
                    setSuccessState()
                    // If the mapper returns null, tracking receives null and nothing is posted, so
                    // observers stay on the previous state, for example Loading.
                    val preferences = myPreferencesViewDataMapper.executeMapping(result.data)
                    // View and action tracking are both sent from the same tracking data on every
                    // successful load.
                    tracker.trackView(preferences?.tracking)
                    tracker.trackAction(preferences?.tracking)
                    preferences?.let {
                        preferencesLiveData.postValue(Resource.ResourceFactory.success(it))
                    }
                }
                is ApiResult.Error -> {
                    setErrorState()
                    // Error carries an API error and Failure carries an exception. Both are turned
                    // into error view data through the global holder, which may be absent.
                    preferencesLiveData.postValue(Resource.ResourceFactory.error(result.error.message, GlobalHolder.getInstanceOrNull().mapErrorToViewData(result.error)))
                }
                is ApiResult.Failure -> {
                    setErrorState()
                    preferencesLiveData.postValue(Resource.ResourceFactory.error(result.exception.message, GlobalHolder.getInstanceOrNull().mapErrorToViewData(result.exception)))
                }

            }

        }
    }


    /**
     * postValue delivers later on the main thread, so right after a post this can still return the
     * old value. It is null during Loading or Error.
     */
    fun getCurrentPreferences() : MyPreferencesViewData? {
        return when (val result = preferencesLiveData.value) {
            is Resource.Success -> result.data
            else -> null
        }
    }

    /**
     * Each selection gets a new Event wrapper, so observers receive every post as a separate
     * action.
     */
    fun postNewsLettersSelected(newsLetters: NewsLettersViewData?) {
        mutableActionLiveData.postValue(Event(PreferencesEvent.NewsletterSelected(newsLetters)))
    }

    fun postItemSelected(item: ItemsViewData?) {
        mutableActionLiveData.postValue(Event(PreferencesEvent.ItemSelected(item)))
    }

    fun postActionSelected(actionViewData: ActionViewData?) {
        mutableActionLiveData.postValue(Event(PreferencesEvent.ActionSelected(actionViewData)))
    }

    /**
     * Unlike the other posts, this one requires a non-null action, which it wraps as a
     * DeleteAction.
     */
    fun postUnsubscribeAction(actionViewData: ActionViewData) {
        mutableActionLiveData.postValue(Event(PreferencesEvent.DeleteAction(actionViewData)))
    }


    /**
     * Unlike loading, this always shows the spinner and posts Loading before the request starts.
     */
    fun deletePreferences(actionViewData: ActionViewData?) {
        isError.set(false)
        isLoading.set(true)
        successLiveData.postValue(Resource.ResourceFactory.loading())

        viewModelScope.launch() {
            // A null action passes a null URL to the use case.
            val result = deletePreferencesUseCase.buildUseCaseObservable(actionViewData?.url)
            when (result) {
                is ApiResult.Success -> {
                    setSuccessState()
                    // Uses the unsubscribe button's tracking data from the loaded preferences. If
                    // the preferences are not currently in Success, null is tracked.
                    tracker.trackAction(getCurrentPreferences()?.unsubscribe?.buttonUnsubscribe?.action?.trackingViewData)

                    // A null mapping posts nothing, which leaves successLiveData at Loading.
                    successViewDataMapper.executeMapping(result.data)?.let {
                        successLiveData.postValue(Resource.ResourceFactory.success(it))
                    }
                }
                is ApiResult.Error -> {
                    setErrorState()
                    successLiveData.postValue(
                            Resource.ResourceFactory.error(result.error.message, GlobalHolder.getInstanceOrNull().mapErrorToViewData(result.error)))
                }
                is ApiResult.Failure -> {
                    setErrorState()
                    successLiveData.postValue(
                            Resource.ResourceFactory.error(result.exception.message, GlobalHolder.getInstanceOrNull().mapErrorToViewData(result.exception)))
                }

            }
        }

    }
}
