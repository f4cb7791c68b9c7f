/*
 * Rx use case that registers the device for notifications, building its Observable from the
 * repository and handing the thread executor and post-execution thread to the UseCase base.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import usecase.UseCase

import io.reactivex.Observable

import model.RegisterDeviceParams

import response.NotificationResponse

internal open class RegisterDeviceUseCase(
    private val notificationRepository: NotificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<NotificationResponse?, RegisterDeviceParams?>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(params: RegisterDeviceParams?): Observable<NotificationResponse?> {
        // With null params, both token and id are null; the repository then sends an empty token
        // and drops the id.
        return notificationRepository.registerDevice(params?.registrationToken, params?.deviceId)
    }
}
