/*
 * Builds the RxJava Single that registers a push token. The executors are handed to the UseCase
 * base.
 */
package au.com.sollatra.notificationsmodule.core.domain.interactor

import api.NotificationDeviceApi
import au.com.sollatra.notificationsmodule.core.data.model.request.PostTokenRequest
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import response.NotificationResponse
import usecase.UseCase

/** Registers this device's push token with the notifications API. */
class PostTokenUseCase(
    private val deviceApi: NotificationDeviceApi,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<NotificationResponse, PostTokenRequest>(threadExecutor, postExecutionThread) {

    /**
     * Only the token map is sent, so deviceId and userId go unused here. Null params or a null map
     * send an empty map.
     */
    override fun buildUseCaseObservable(params: PostTokenRequest?): Single<NotificationResponse> =
        deviceApi.registerDevice(params?.tokenMap.orEmpty())
}
