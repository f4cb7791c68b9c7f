/*
 * Builds the RxJava Single that unregisters a device's push token. The thread executor and
 * post-execution thread are passed on to the UseCase base.
 */
package au.com.sollatra.notificationsmodule.core.domain.interactor

import api.NotificationDeviceApi
import au.com.sollatra.notificationsmodule.core.data.model.request.DeleteTokenRequest
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import response.NotificationResponse
import usecase.UseCase

/** Unregisters this device's push token (on sign-out), so the member's notifications stop. */
class DeleteTokenUseCase(
    private val deviceApi: NotificationDeviceApi,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<NotificationResponse, DeleteTokenRequest>(threadExecutor, postExecutionThread) {

    /**
     * Null params, or a null token or device id, are sent as empty strings rather than failing
     * here. The userId is not sent.
     */
    override fun buildUseCaseObservable(params: DeleteTokenRequest?): Single<NotificationResponse> =
        deviceApi.unregisterDevice(params?.token.orEmpty(), params?.deviceId.orEmpty())
}
