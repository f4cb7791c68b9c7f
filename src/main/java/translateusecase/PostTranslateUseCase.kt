package translateusecase

import app.deeplink.request.DeepLinkRequest
import app.deeplink.response.TranslateResponse
import app.deeplink.source.DeepLinkDataSource
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.UseCase

/**
 * Translates a push notification (or link) into the action the app runs for it: the pair is the
 * API version and the translate request.
 */
class PostTranslateUseCase(
    private val deepLinkDataSource: DeepLinkDataSource,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<TranslateResponse, Pair<String, DeepLinkRequest>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Pair<String, DeepLinkRequest>?): Single<TranslateResponse> {
        requireNotNull(params)
        return deepLinkDataSource.resolveDeepLink(params.first, params.second)
    }
}
