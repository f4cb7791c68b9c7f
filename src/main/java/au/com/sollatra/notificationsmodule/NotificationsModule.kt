package au.com.sollatra.notificationsmodule

import android.app.Application
import android.content.Context
import api.NotificationDeviceApi
import app.auth.interceptor.forTenant
import app.concurrency.MainThreadScheduler
import app.concurrency.TaskExecutor
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.module.BaseModule
import au.com.sollatra.basemodule.module.ModuleConfig
import au.com.sollatra.globalapp.EndpointConfig
import au.com.sollatra.notificationsmodule.core.domain.interactor.DeleteTokenUseCase
import au.com.sollatra.notificationsmodule.core.domain.interactor.PostTokenUseCase
import au.com.sollatra.notificationsmodule.data.service.NotificationsHolder
import au.com.sollatra.notificationsmodule.network.NotificationService
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.presenters.NotificationDetailPresenter
import au.com.sollatra.notificationsmodule.presenters.token.TokenPresenter
import deeplink.DeepLinkRouter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import storage.EnvironmentStore

/**
 * The notifications module: registers its NotificationsHolder, through which the other modules
 * reach the member's notification list and badge counts: a list manager on the environment's
 * notifications host, made on first use (or the one setNotificationListManager hands it).
 */
class NotificationsModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        // Each start of the app makes its own list manager, on first use.
        holder.manager = null
        config.registerInstance(NotificationsHolder::class.java, holder)
    }

    private class Holder : NotificationsHolder {
        @Volatile
        var manager: NotificationListManager? = null

        /** Made on first use, on the environment the app has chosen by then. */
        override fun listViewModel(): NotificationListManager? = manager ?: synchronized(this) {
            manager ?: NotificationListManager.create(notificationsUrl(), client()).also { manager = it }
        }

        /** The notifications API of the stored environment, called as the member (the tenant's token header). */
        private val retrofit: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(EndpointConfig.getRetailExperienceBaseUrl(environment()))
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        /** One presenter for the app, so deleteToken unregisters the token that registerToken sent. */
        private val tokenPresenter: TokenPresenter by lazy {
            val deviceApi = retrofit.create(NotificationDeviceApi::class.java)
            val threadExecutor = TaskExecutor()
            val postExecutionThread = MainThreadScheduler()
            TokenPresenter(
                PostTokenUseCase(deviceApi, threadExecutor, postExecutionThread),
                DeleteTokenUseCase(deviceApi, threadExecutor, postExecutionThread)
            )
        }

        override fun tokenPresenter(): TokenPresenter = tokenPresenter

        private val notificationPresenter: NotificationDetailPresenter by lazy {
            NotificationDetailPresenter(retrofit.create(NotificationService::class.java))
        }

        override fun notificationPresenter(): NotificationDetailPresenter = notificationPresenter
    }

    companion object {
        private val holder = Holder()

        private fun environment() = EnvironmentStore.getStoredEnvironment()?.let { BuildEnvironmentToggle.fromType(it) }
            ?: BuildEnvironmentToggle.RELEASE

        private fun client() = OkHttpClient.Builder().addInterceptor(forTenant(AppContext.SessionAuth.tenant())).build()

        /** The Merlin notifications host of the stored environment (the list page is at its root). */
        internal fun notificationsUrl() = EndpointConfig.getRetailNotificationsApiUrl(environment())

        /** Marks the member's notifications read, on the notifications host. */
        internal fun readUseCase() = NotificationListManager.readUseCase(notificationsUrl(), client())

        @JvmStatic
        fun setNotificationListManager(manager: NotificationListManager?) {
            holder.manager = manager
        }

        /** The holder registered by the module, or null before the modules are configured. */
        @JvmStatic
        fun getNotificationsHolder(context: Context): NotificationsHolder? =
            DeepLinkRouter.getService(NotificationsHolder::class.java)
    }
}
