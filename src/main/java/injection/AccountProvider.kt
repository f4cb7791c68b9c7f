package injection

import android.content.Context
import api.NotificationDeviceApi
import app.notifications.NotificationDependencies
import deeplink.DeepLinkRouter
import okhttp3.OkHttpClient
import presentation.NotificationPresenter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The notification dependencies the app registers (NotificationDependencies: the account's session
 * values, base URL and interceptor) and the presenter that registers this device's push token with
 * the notifications API at that base URL.
 */
object AccountProvider {

    fun getAccount(context: Context): NotificationDependencies? =
        DeepLinkRouter.resolve(NotificationDependencies::class.java)

    fun provideNotificationPresenter(context: Context): NotificationPresenter {
        val dependencies = checkNotNull(getAccount(context)) { "NotificationDependencies is not registered" }
        val client = OkHttpClient.Builder().addInterceptor(dependencies.interceptor).build()
        val deviceApi = Retrofit.Builder()
            .baseUrl(dependencies.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NotificationDeviceApi::class.java)
        return NotificationPresenter(deviceApi)
    }
}
