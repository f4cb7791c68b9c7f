package presentation

import api.NotificationDeviceApi
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.reactivex.schedulers.Schedulers

/**
 * Registers the app's push (FCM) token with the notifications service, so that the member's
 * notifications reach this device. updateToken and registerFcmToken are the one call under the
 * names its callers use; a failed registration is logged and tried again with the next token.
 */
class NotificationPresenter(private val deviceApi: NotificationDeviceApi) {

    fun registerFcmToken(token: String) {
        deviceApi.registerDevice(mapOf("registrationToken" to token))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { error -> LogInstrumentation.e("NotificationPresenter", "Device registration failed", error) })
    }

    fun updateToken(token: String) = registerFcmToken(token)
}
