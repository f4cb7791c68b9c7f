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
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.presenters.token.TokenPresenter
import deeplink.DeepLinkRouter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import storage.EnvironmentStore

/**
 * The notifications module: registers its NotificationsHolder, through which the other modules
 * reach the member's notification list and badge counts. The app hands it the list manager it
 * builds for the session (setNotificationListManager).
 */
class NotificationsModule(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerInstance(NotificationsHolder::class.java, holder)
    }

    private class Holder : NotificationsHolder {
        @Volatile
        var manager: NotificationListManager? = null

        override fun listViewModel(): NotificationListManager? = manager

        /**
         * One presenter for the app, so deleteToken unregisters the token that registerToken sent. It
         * calls the notifications API of the stored environment as the member (the tenant's token header).
         */
        private val tokenPresenter: TokenPresenter by lazy {
            val environment = EnvironmentStore.getStoredEnvironment()?.let { BuildEnvironmentToggle.fromType(it) }
                ?: BuildEnvironmentToggle.RELEASE
            val deviceApi = Retrofit.Builder()
                .baseUrl(EndpointConfig.getRetailExperienceBaseUrl(environment))
                .client(OkHttpClient.Builder().addInterceptor(forTenant(AppContext.SessionAuth.tenant())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NotificationDeviceApi::class.java)
            val threadExecutor = TaskExecutor()
            val postExecutionThread = MainThreadScheduler()
            TokenPresenter(
                PostTokenUseCase(deviceApi, threadExecutor, postExecutionThread),
                DeleteTokenUseCase(deviceApi, threadExecutor, postExecutionThread)
            )
        }

        override fun tokenPresenter(): TokenPresenter = tokenPresenter
    }

    companion object {
        private val holder = Holder()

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
