/*
 * Rx use case that registers the device with a caller-supplied map of body values, forwarded as-is
 * to the repository, with the given threads passed to the UseCase base.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import usecase.UseCase

import io.reactivex.Observable

import model.RegisterDeviceWithParamsData

import response.NotificationResponse

internal open class RegisterDeviceWithParamsUseCase(
    private val notificationRepository: NotificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    UseCase<NotificationResponse?, RegisterDeviceWithParamsData?>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(params: RegisterDeviceWithParamsData?): Observable<NotificationResponse?> {
        // A null params or null values becomes an empty body map in the repository, so the
        // registration request still goes out, with no fields.
        return notificationRepository.registerDeviceWithParams(params?.values)
    }
}
