/*
 * Drives a notification list screen. fetchNotificationList asks NotificationListManager to load,
 * and observeNotifications collects the manager's results, maps them through MerlinDataListMapper
 * and publishes them in uiState after each item's read flag has been reconciled with ids stored in
 * EnvironmentStore. observeNotifications must be collecting for fetched results to reach the
 * screen, and only that collector turns loading off again. Tapped notifications are resolved
 * through actionState, which markSingleNotificationDone returns to idle. Marking notifications
 * read, posting forms and partial reloads each replace the list state and, except for partial
 * reloads, refresh the unread badge.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import au.com.sollatra.R
import app.extensions.hasUnauthorizedMessage
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import di.ServiceLocator
import membership.GlobalMembershipServices
import app.merlin.datalist.MerlinDataListMapper
import app.notifications.NotificationDependencies
import preferences.ColorModePreferences
import result.ApiResult
import resource.Resource as Resource3
import storage.EnvironmentStore
import tracking.TrackingEvent
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.notificationsmodule.api.domain.usecase.PutNotificationReadCoroutineUseCase
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.notificationList.NotificationMessageType
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationItemViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class NotificationListViewModel internal constructor(
    private val readNotificationUseCase: PutNotificationReadCoroutineUseCase,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    private val merlinNotificationsMapper: MerlinDataListMapper,
    private val notificationListManager: NotificationListManager
) : MerlinViewModel() {

    companion object;

    /**
     * Starts idle and becomes loading, success or error; every list update in this class goes
     * through this flow.
     */
    private val mutableUiState = MutableStateFlow<Resource3<MerlinDataListViewData>>(Resource3.idle())
    val uiState: StateFlow<Resource3<MerlinDataListViewData>> = mutableUiState.asStateFlow()

    /**
     * Loading while a notification's action is being fetched, then whatever the provider's
     * callback delivers.
     */
    private val mutableActionState2 = MutableStateFlow<Resource3<ActionViewData>>(Resource3.idle())
    val actionState: StateFlow<Resource3<ActionViewData>> = mutableActionState2.asStateFlow()

    /**
     * Set true by fetchNotificationList and set false only by the observeNotifications collector,
     * on success or error.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableScreenType = MutableStateFlow<ScreenType?>(null)
    val screenType: StateFlow<ScreenType?> = mutableScreenType.asStateFlow()

    /**
     * Looks only at the first ten items of a successful notification list, so a missed call in
     * eleventh place does not count; any other state or view data type ends the chain in null
     * before isNotNullOrFalse.
     */
    private val hasMissedCall: Boolean
        get() = (uiState.value as? Resource3.Success<MerlinDataListViewData>)
            ?.data?.viewData
            ?.let { it as? TQNotificationListViewData }
            ?.items?.take(10)
            ?.mapNotNull { it.messageType }
            ?.contains(NotificationMessageType.MISSED_CALL).isNotNullOrFalse()

    /**
     * The prompt is offered only while a missed call is in view and the stored flag written by
     * setMissedCallShown is not yet set.
     */
    val canShowMissedCallPrompt: Boolean
        get() = hasMissedCall && !(ColorModePreferences.isMissedCallShown)

    val permissions: Set<FeaturePermission>
        get() {
            // LinkedHashSet keeps insertion order, so the notification permission always comes
            // before the full-screen intent one.
            val permissions = LinkedHashSet<FeaturePermission>()
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 and up gets the runtime notification permission, with the tenant name as the
            // rationale string's argument; API 34 and up also gets the full-screen intent entry,
            // and below 33 the set is empty.
            if (sdkInt >= 33) {
                permissions.add(
                    FeaturePermission.Manifest.PostNotifications(
                        tenantName = AppContext.sessionAuth.getTenant().tenant,
                        rationale = StringSource.Res(id = R.string.notification_permission_title,
                            listOf(StringSource.NonRes(AppContext.sessionAuth.getTenant().tenant)))
                    )
                )
            }
            if (sdkInt >= 34) {
                permissions.add(
                    FeaturePermission.NonManifest.FullScreenIntent(
                        tenantName = AppContext.sessionAuth.getTenant().tenant
                    )
                )
            }
            return permissions
        }

    fun setMissedCallShown(value: Boolean) {
        ColorModePreferences.isMissedCallShown = value
    }

    /**
     * Renames q to p and sort or sortby to sb, keeping other keys as they are and turning a
     * missing value into an empty string; "?q=cars&sort=price&x=1" gives {p=cars, sb=price, x=1}.
     * If both sort and sortby appear, whichever is read last wins; a parse exception is printed
     * and the map built so far is returned.
     */
    private fun parseQueryParameters(url: String): HashMap<String, String> = hashMapOf<String, String>().apply {
        try {
            Uri.parse(url).let { uri ->
                uri.queryParameterNames.forEach { key ->
                    val value = uri.getQueryParameter(key).orEmpty()
                    when (key) {
                        "q" -> {
                            this["p"] = value
                        }
                        "sort", "sortby" -> {
                            this["sb"] = value
                        }
                        else -> {
                            this[key] = value
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The mapped error is marked retryable and tracked before it is emitted, and the original
     * exception travels with the error state.
     */
    private suspend fun emitApiError(exception: Exception) {
        GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception).apply {
            isRetryable = true
        }.also {
            tracker.track(
                TrackingViewData(
                    trackingEvent = TrackingEvent.ErrorEvent.fromApiError(it)
                )
            )
            mutableUiState.emit(Resource3.error(it.message, it, exception))
        }
    }

    /**
     * Same path as emitApiError but for an absent payload: the error can also be dismissed and is
     * tracked as a no-data response.
     */
    private suspend fun emitNoDataError() {
        val exception = Exception("No data")
        GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception).apply {
            isRetryable = true
            isDismissVisible = true
        }.also {
            trackNoDataResponse()
            mutableUiState.emit(Resource3.error(it.message, it, exception))
        }
    }

    private suspend fun emitViewData(viewDataList: MerlinDataListViewData?) {
        if (viewDataList == null) {
            emitNoDataError()
        } else {
            viewDataList.handleViewData()
            viewDataList.apply {
                processScreenMetadata(metaDataList)

                // Read flags are changed on the items in place before the success emission, so
                // subscribers never see the server's raw flags; the returned value is not used.
                updateNotificationReadState()

                mutableUiState.emit(Resource3.success(this))
            }
        }
    }

    /**
     * Copies metaData into selectedMetadata and sends the screen metadata for tracking.
     */
    private fun MerlinDataListViewData.handleViewData() {
        selectedMetadata = metaData
        trackScreenMetadata(metaDataList)
    }

    // Syncs the locally stored ids with the fetched notifications and updates each item's read flag.
    private fun MerlinDataListViewData.updateNotificationReadState(): MerlinDataListViewData {
        // The stored set holds ids to show as unread. Stored {A, C} with A read via showListing, B
        // unread, C read via openInbox and D read gives A removed, B added, C kept; A and D end
        // read, B and C unread.
        val notifications = getNotificationItems(this).orEmpty()
        val seenIds = EnvironmentStore.seenIds.toMutableSet()

        notifications.forEach { notification ->
            if (notification.isRead == false && seenIds.contains(notification.id).not()) {
                seenIds.add(notification.id)
            } else if (notification.isRead == true && notification.action?.key != "openInbox") {
                seenIds.remove(notification.id)
            }
            // A server-unread item always ends unread here, while a server-read openInbox item
            // stays unread as long as its id is still stored.
            notification.isRead = !seenIds.contains(notification.id)
        }

        // Drops ids that are no longer in the fetched list, so an empty list clears the stored
        // set.
        seenIds.removeIf { it !in notifications.map { notification -> notification.id } }
        EnvironmentStore.seenIds = seenIds

        return this
    }

    /**
     * Puts actionState back to idle once an action has been handled.
     */
    fun markSingleNotificationDone() {
        viewModelScope.launch {
            mutableActionState2.emit(Resource3.idle())
        }
    }

    /**
     * With showLoader false the current list stays on screen while refetching; results arrive
     * through observeNotifications, not here.
     */
    fun fetchNotificationList(showLoader: Boolean = true) {
        viewModelScope.launch {
            mutableLoading.emit(true)
            if (showLoader) {
                mutableUiState.emit(Resource3.loading())
            }

            notificationListManager.fetchNotifications()
        }
    }

    /**
     * Returns without emitting anything when there is no global instance or no
     * NotificationDependencies, so loading is emitted only once both exist.
     */
    fun getActionByNotificationId(notificationId: String, source: String?) {
        viewModelScope.launch {
            val context = GlobalHolder.getInstanceOrNull() ?: return@launch
            val provider = context.let { ServiceLocator.getService(NotificationDependencies::class.java) } ?: return@launch
            mutableActionState2.emit(Resource3.Loading())

            // emit is a suspending call, so the callback starts a new coroutine in viewModelScope
            // to publish the provider's result.
            provider.fetchNotificationAction(notificationId, source.orEmpty()) {
                viewModelScope.launch {
                    mutableActionState2.emit(it)
                }
            }
        }
    }

    /**
     * Null when the view data is not a notification list.
     */
    fun getNotificationItems(viewData: MerlinDataListViewData): List<TQNotificationItemViewData>? =
        (viewData.viewData as? TQNotificationListViewData)?.items

    fun setScreenType(screenType: ScreenType?) {
        mutableScreenType.value = screenType
    }

    /**
     * Each call starts another collector in viewModelScope. A null result resets the list to idle
     * without touching loading.
     */
    fun observeNotifications() {
        viewModelScope.launch {
            notificationListManager.getNotifications().collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        mutableLoading.emit(false)
                        merlinNotificationsMapper.toViewData(result.data).run {
                            emitViewData(this)
                        }
                    }
                    is ApiResult.Error -> {
                        mutableLoading.emit(false)
                        emitApiError(result.exception)
                    }
                    null -> mutableUiState.emit(Resource3.Idle())
                }
            }
        }
    }

    /**
     * Returns null for unknown keys. "showListings" is normalised to "showListing" with sortBy
     * fixed to LastUpdated. For openInbox, reason is the id of the first item whose action has the
     * same conversationId; when the tapped action has no conversationId, this matches the first
     * item whose conversationId is also null.
     */
    fun mapAction(action: TQActionViewData, viewData: MerlinDataListViewData): ActionViewData? = when (action.key) {
        "showItemDetails" -> {
            ShowItemDetailsActionVD(
                key = action.key,
                silo = action.data?.silo,
                adId = action.data?.id
            )
        }
        "showListing", "showListings" -> {
            ShowListingActionVD(
                key = "showListing",
                silo = action.data?.silo,
                sortBy = "LastUpdated",
                predicate = action.data?.predicate,
                url = action.data?.url
            )
        }
        "openInbox" -> {
            OpenInboxActionViewData(
                rootKey = action.key,
                conversationId = action.data?.conversationId,
                reason = getNotificationItems(
                    viewData
                )
                    ?.find { it.action?.data?.conversationId == action.data?.conversationId }?.id,
                source = null,
                selectedInboxTab = action.data?.tabKey
            )
        }
        else -> null
    }

    /**
     * A null id marks everything read, otherwise only that id. On success the unread state is
     * cleared when the provider reports logged out and set to false otherwise, true is posted on
     * the notification event, the badge is refreshed and the list refetched with the loader. An
     * unauthorized error signs out; other errors become an error state without the exception, and
     * a null result does nothing.
     */
    fun markAllNotificationsAsRead(notificationId: String? = null) {
        viewModelScope.launch {
            when (val result = if (notificationId == null) readNotificationUseCase.markAllNotificationsAsRead() else readNotificationUseCase.markNotificationAsRead(notificationId)) {
                is ApiResult.Success -> {
                    val context = GlobalHolder.getInstanceOrNull()
                    val data = context?.let { ServiceLocator.getService(NotificationDependencies::class.java) }
                    if (data?.isLoggedIn == false) {
                        ColorModePreferences.clearUnreadState()
                    } else {
                        ColorModePreferences.setUnreadState(false)
                    }
                    ServiceLocator.get(GlobalMembershipServices::class.java).notificationEvent().postValue(true)
                    reloadManager()
                    fetchNotificationList()
                }
                null -> {}
                is ApiResult.Error -> {
                    if (result.exception.hasUnauthorizedMessage()) {
                        GlobalHolder.getInstanceOrNull()?.let { ServiceLocator.getService(NotificationDependencies::class.java) }?.signOut()
                    } else {
                        GlobalHolder.getInstanceOrNull().mapErrorToViewData(result.exception).let {
                            mutableUiState.emit(Resource3.error(it.message, it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Dropping the id makes the next read-state pass mark it read. After that it marks only this
     * notification read on the server, then runs the same badge refresh and refetch as
     * markAllNotificationsAsRead.
     */
    fun markNotificationAsRead(notificationId: String) {
        val seenIds = EnvironmentStore.seenIds.toMutableSet()
        seenIds.remove(notificationId)
        EnvironmentStore.seenIds = seenIds
        markAllNotificationsAsRead(notificationId)
    }

    fun getPredicateParams(predicate: String?) = when {
        // Only predicates starting "?q=" or "&q" are parsed; "&q=red&sort=price" becomes
        // "?q=red&sort=price" and gives {p=red, sb=price}. Since "&q" needs no "=", "&query=x"
        // also matches and yields {query=x}. Anything else is stored whole under p, and null
        // becomes an empty string.
        predicate?.startsWith("?q=") == true || predicate?.startsWith("&q") == true -> {
            parseQueryParameters(if (predicate.startsWith("&")) "?" + predicate.drop(1) else predicate)
        }
        else -> hashMapOf(Pair("p", predicate.orEmpty()))
    }

    override suspend fun onReloadPartialsResponse(data: MerlinDataListData) {
        super.onReloadPartialsResponse(data)

        // Null when the screen is not showing a successful list; applyPartialUpdates receives it
        // as is.
        val state = (uiState.value as? Resource3.Success<MerlinDataListViewData>)?.data

        // Partials are merged by the mapper, and each merged copy gets a fresh random id before it
        // is emitted as success.
        applyPartialUpdates(
            data,
            state,
            merlinNotificationsMapper::mapPartials,
            { merlinDataListViewData ->
                merlinDataListViewData.copy().apply { id = UUID.randomUUID().toString() }
            },
            { merlinDataListViewData ->
                mutableUiState.emit(Resource3.success(data = merlinDataListViewData))
            }
        )

    }

    /**
     * The request body is built on the caller's thread before the coroutine moves to
     * Dispatchers.IO. This path uses the inherited setLoadingSuspend rather than the loading flow.
     */
    fun sendPost(url: String, id: String, validation: List<TQValidationResult>, formData: String?) {
        val requestBody = FormRequestBodies
            .toRequestBody(
                id = id,
                validations = validation,
                formPostBack = formData
            )

        viewModelScope.launch(Dispatchers.IO) {
            setLoadingSuspend(true)

            // Loading is cleared only after the error or the new list has been emitted; a
            // successful post also refreshes the unread badge.
            when (val result = merlinFormUseCase.postForm(url, requestBody)) {
                is ApiResult.Error -> {
                    emitApiError(result.exception)
                    setLoadingSuspend(false)
                }
                is ApiResult.Success -> {
                    merlinNotificationsMapper.toViewData(result.data).run {
                        emitViewData(this)
                    }
                    setLoadingSuspend(false)
                    reloadManager()
                }
            }
        }
    }

    /**
     * Sets the value directly, without emitViewData's read-state and metadata handling; null
     * viewData gives a "No data" error with no throwable and tracks it.
     */
    fun updateUiState(merlinDataListViewData: MerlinDataListViewData) {
        if (merlinDataListViewData.viewData == null) {
            mutableUiState.value = Resource3.error("No data", throwable = null)
            trackNoDataResponse()
            return
        }
        mutableUiState.value = Resource3.success(merlinDataListViewData)
    }

    /**
     * Refreshes only the unread badge and leaves the list as it is.
     */
    fun reloadManager() {
        notificationListManager.fetchUnreadBadge()
    }

    /**
     * A null action is ignored. Otherwise the click URLs are sent on Dispatchers.IO before the
     * tracking event.
     */
    fun trackClickAction(actionViewData: ActionViewData?) {
        if (actionViewData == null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            tracker.trackClickUrls(null, actionViewData.clickTrackingUrls)
            tracker.track(actionViewData.trackingViewData)
        }
    }
}
