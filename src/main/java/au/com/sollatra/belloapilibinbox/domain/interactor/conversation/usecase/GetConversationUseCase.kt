package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IConversationRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.UseCase
import au.com.sollatra.bellobasemodule.api.data.commons.PageData

/**
 * Loads a page of the inbox (the conversation list or a conversation); its parameters are the
 * member's token and the page URL.
 */
class GetConversationUseCase(
    private val conversationRepository: IConversationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : UseCase<PageData, Pair<String, String>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Pair<String, String>?): Single<PageData> {
        val (token, url) = params ?: return Single.error(IllegalArgumentException("token and url are required"))
        return conversationRepository.getPage(token, url)
    }
}
