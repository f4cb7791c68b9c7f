/*
 * Fetches an ActionItem as a Single from SocialTokenRepository. Scheduling is left to the UseCase
 * base class, which receives the thread executor and post-execution thread.
 */
package socialtoken

import io.reactivex.Single
import tokenmodel.ActionItem
import tokenmodel.SocialTokenRequestEntity
import tokenrepository.SocialTokenRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import usecase.UseCase

class SocialTokenUseCase(
    private val socialTokenRepository: SocialTokenRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    UseCase<ActionItem, Array<Any?>>(threadExecutor, postExecutionThread) {

    /**
     * The params array must be non-null, with two Strings followed by a SocialTokenRequestEntity.
     * A null array or wrong entry types throw when the Single is built.
     */
    override fun buildUseCaseObservable(params: Array<Any?>?): Single<ActionItem> =
        socialTokenRepository.getSocialToken(
            params!![0] as String,
            params[1] as String,
            params[2] as SocialTokenRequestEntity
        )
}
