package au.com.sollatra.notificationsmodule.notification.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.InboxApi
import api.MerlinApi
import api.NotificationDeviceApi
import app.torq.gson.GsonHolder
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationBaseRepositoryImpl
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetMerlinNotificationsUseCase
import au.com.sollatra.notificationsmodule.api.domain.usecase.PutNotificationReadCoroutineUseCase
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import badge3.BadgeCountsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scheduler.SchedulerProvider

/**
 * The member's notification list and unread badge counts, shared by the list screen, the push
 * service and the main screen's badge. fetchNotifications and fetchUnreadBadge request them again;
 * the latest results stay in getNotifications() and badgeCountsFlow() (null until the first reply,
 * and again after resetNotifications). unreadCount follows the unread notifications of the badge.
 */
class NotificationListManager internal constructor(
    private val getMerlinNotificationsUseCase: GetMerlinNotificationsUseCase,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
) {

    private val notifications = MutableStateFlow<ApiResult<MerlinDataListData>?>(null)
    private val badgeCounts = MutableStateFlow<BadgeCountsData?>(null)
    private val mutableUnreadCount = MutableLiveData<Int>()
    private val mutableNotificationResource = MutableLiveData<ApiResult<MerlinDataListData>?>()

    /** Unread notifications of the last badge reply. */
    val unreadCount: LiveData<Int> = mutableUnreadCount

    /** The last notification list reply, for observers outside coroutines. */
    val notificationResource: LiveData<ApiResult<MerlinDataListData>?> = mutableNotificationResource

    fun getNotifications(): StateFlow<ApiResult<MerlinDataListData>?> = notifications.asStateFlow()

    fun badgeCountsFlow(): StateFlow<BadgeCountsData?> = badgeCounts.asStateFlow()

    fun fetchNotifications() {
        scope.launch {
            val result = runCatching { getMerlinNotificationsUseCase.getNotifications() }
                .getOrElse { ApiResult.error(it as? Exception ?: Exception(it)) }
            notifications.value = result
            mutableNotificationResource.postValue(result)
        }
    }

    /** A failed request keeps the last counts. */
    fun fetchUnreadBadge() {
        scope.launch {
            val result = runCatching { getMerlinNotificationsUseCase.getBadgesCount() }.getOrNull()
            if (result is ApiResult.Success) {
                badgeCounts.value = result.data
                mutableUnreadCount.postValue(result.data.unreadNotifications)
            }
        }
    }

    fun fetchUnreadCount() = fetchUnreadBadge()

    /** Fetches the list and the badge again. */
    fun reload() {
        fetchNotifications()
        fetchUnreadBadge()
    }

    /** Forgets the list and the counts (on sign-out). */
    fun resetNotifications() {
        notifications.value = null
        badgeCounts.value = null
        mutableNotificationResource.postValue(null)
        mutableUnreadCount.postValue(0)
    }

    companion object {
        private val dispatchers = object : SchedulerProvider {
            override fun getIo() = Dispatchers.IO
            override fun getUi() = Dispatchers.Main
        }

        /**
         * The notification, Merlin and inbox APIs of the service at baseUrl; the Merlin pages are
         * read with torq's Gson.
         */
        internal fun repository(baseUrl: String, client: OkHttpClient): NotificationRepository {
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.gsonBuilder.create()))
                .build()
            return NotificationBaseRepositoryImpl(
                retrofit.create(NotificationDeviceApi::class.java),
                retrofit.create(MerlinApi::class.java),
                retrofit.create(InboxApi::class.java)
            )
        }

        /** The read use case over the same APIs as [create]. */
        internal fun readUseCase(baseUrl: String, client: OkHttpClient) =
            PutNotificationReadCoroutineUseCase(repository(baseUrl, client), dispatchers)

        /**
         * Builds the manager over the notification, Merlin and inbox APIs of the service at
         * baseUrl.
         */
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient): NotificationListManager =
            NotificationListManager(GetMerlinNotificationsUseCase(repository(baseUrl, client), dispatchers))
    }
}
