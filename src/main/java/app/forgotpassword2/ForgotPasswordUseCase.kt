/*
 * Builds a forgot-password request from positional parameters and returns the repository's
 * Flowable; the UseCase base receives the thread executor and post-execution thread.
 */
package app.forgotpassword2

import executor.PostExecutionThread
import executor.ThreadExecutor
import forgotpassword.ForgotPasswordEntity
import forgotpassword.ForgotPasswordRequestEntity
import io.reactivex.Flowable
import repository.ForgotPasswordRepository
import usecase.UseCase

class ForgotPasswordUseCase(private val forgotPasswordRepository: ForgotPasswordRepository,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread)
    : UseCase<ForgotPasswordEntity, Array<Any?>>(threadExecutor, postExecutionThread)
{

    override fun buildUseCaseObservable(params: Array<Any?>?): Flowable<ForgotPasswordEntity> {
        // Params must hold auth, tenant, email and user name at indices 0 to 3; a null array
        // throws, as does a non-String entry.
        val auth = params!![0] as String
        val tenant = params[1] as String
        val emailInputField = params[2] as String
        val userName = params[3] as String

        // The entity takes the user name first, the reverse of the params order.
        val forgotPasswordRequestEntity = ForgotPasswordRequestEntity(userName, emailInputField)

        return forgotPasswordRepository.forgotPassword(auth,
                tenant,
                forgotPasswordRequestEntity)
    }
}
