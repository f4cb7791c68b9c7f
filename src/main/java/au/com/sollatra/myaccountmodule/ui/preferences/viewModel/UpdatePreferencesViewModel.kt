/*
 * A view model that sends newsletter and notification preference updates through two use cases and
 * publishes each outcome as a Resource on its own LiveData. Both update methods pass the shared
 * notificationsData or newsletterData objects to their use case, so callers must fill those before
 * calling. The toggle setters post a ToggleActionFactory result wrapped in an Event on
 * toggleAction for the screen to act on. On success, the response goes through
 * successViewDataMapper with an empty SuccessViewData as fallback, and the relevant channel's
 * tracking data is sent to tracker.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdateNewsletterUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.UpdatePreferencesUseCase
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleActionViewData
import au.com.sollatra.basemodule.event.Event
import app.extensions.isNotNullOrEmpty
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.launch
import di.ServiceLocator
import mapper.SuccessViewDataMapper
import notifier.PreferencesChangedEvent
import dialog.UpdateNewsletterRequestData
import dialog.UpdatePreferencesRequestData
import resource.Resource
import result.ApiResult
import toggle.ToggleActionFactory

class UpdatePreferencesViewModel(
    private val updatePreferencesUseCase: UpdatePreferencesUseCase,
    private val updateNewsletterUseCase: UpdateNewsletterUseCase,
    private val successViewDataMapper: SuccessViewDataMapper,
) :
    BaseViewModel() {

    /**
     * Notification update states in order: loading, then either success with mapped data or error
     * carrying the mapped error view data.
     */
    val notificationsResult = MutableLiveData<Resource<SuccessViewData>>()
    /**
     * Newsletter update states: loading, then success, Empty on failure, or noContent when there
     * are no channels to send.
     */
    val newsletterResult = MutableLiveData<Resource<SuccessViewData>>()
    val toggleAction: LiveData<Event<ToggleActionFactory>>
        get() = _toggleAction
    /**
     * Backing field kept private so only this view model can post toggle actions, while observers
     * get a read-only LiveData.
     */
    private val _toggleAction = MutableLiveData<Event<ToggleActionFactory>>()

    /**
     * Reused request objects, not rebuilt per call, so whatever they hold when an update runs is
     * what gets sent.
     */
    val notificationsData = UpdatePreferencesRequestData()
    val newsletterData = UpdateNewsletterRequestData()

    fun updateNewsletter(
        showLoading: Boolean? = true,
        itemsNewsletter: ItemsViewData?,
        url: String?,
    ) {
        isError.set(false)
        isLoading.set(true)
        // Loading is posted before the channel check, so observers see loading followed by
        // noContent on the empty path.
        newsletterResult.postValue(Resource.loading())

        // The "== true" comparison treats null items or null channels the same as an empty list.
        if (itemsNewsletter?.channels?.isNotNullOrEmpty() == true) {
            viewModelScope.launch {

                // A null url is sent as an empty string.
                when (val response = updateNewsletterUseCase.buildUseCaseObservable(newsletterData, url ?: "")) {
                    is ApiResult.Success -> {
                        isLoading.set(false)
                        // Only the first channel's action is tracked; any null link in the chain
                        // passes null to the tracker.
                        val trackingViewData = itemsNewsletter?.channels?.firstOrNull()?.action?.trackingViewData
                        tracker.trackAction(trackingViewData)
                        successViewDataMapper
                            .executeMapping(response.data)
                            .orDefault(SuccessViewData())
                            ?.let { newsletterResult.postValue(Resource.success(it)) }
                    }
                    is ApiResult.Error -> {
                        // A newsletter failure is reported as an empty state and an Empty
                        // resource, not as an error resource with a message.
                        setEmptyState()
                        newsletterResult.postValue(Resource.Empty())
                    }
                }
            }
        } else {
            // No request is made here and no coroutine is launched.
            newsletterResult.postValue(Resource.noContent())
        }
    }

    fun setNewsletterToggle(
        newsletterType: String?,
        urlApi: ToggleActionViewData?,
        itemsNewsletter: ItemsViewData?,
        isItemChecked: Boolean,
    ) {
        _toggleAction
            .postValue(
                Event(
                    ToggleActionFactory.forNewsletter(
                        newsletterType,
                        urlApi,
                        itemsNewsletter,
                        isItemChecked,
                    ),
                ),
            )
    }

    fun setNotificationToggle(
        notificationType: String?,
        urlApi: ToggleActionViewData?,
        channelsViewData: ChannelsViewData?,
        isItemChecked: Boolean,
    ) {
        _toggleAction.postValue(
            Event(
                ToggleActionFactory.forNotification(
                    notificationType,
                    urlApi,
                    channelsViewData,
                    isItemChecked,
                ),
            ),
        )
    }

    fun updateNotifications(
        item: ChannelsViewData?,
        url: String?,
        isTest: Boolean = false,
    ) {
        notificationsResult.postValue(Resource.loading())
        viewModelScope.launch {
            when (val response = updatePreferencesUseCase.buildUseCaseObservable(notificationsData, url ?: "")) {
                is ApiResult.Success -> {
                    setSuccessState()
                    // Test calls skip the app-wide change broadcast. Without a registered
                    // PreferencesChangedEvent service, the broadcast is skipped by the safe calls.
                    if (!isTest) {
                        // Tell listeners that the preferences have changed
                        ServiceLocator.getService(PreferencesChangedEvent::class.java)?.liveData?.postValue(true)
                    }
                    val trackingViewData = item?.action?.trackingViewData
                    tracker.trackAction(trackingViewData)
                    val data = successViewDataMapper
                        .executeMapping(response.data)
                        .orDefault(SuccessViewData())
                    notificationsResult.postValue(Resource.success(data))
                }
                is ApiResult.Error -> {
                    setErrorState()
                    // The GlobalHolder instance may be null; the mapped error view data can also
                    // be null, leaving the resource without a message.
                    val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(response.error)
                    notificationsResult
                        .postValue(
                            Resource.error(
                                message = errorViewData?.message,
                                viewData = errorViewData,
                            ),
                        )
                }
            }
        }
    }
}
