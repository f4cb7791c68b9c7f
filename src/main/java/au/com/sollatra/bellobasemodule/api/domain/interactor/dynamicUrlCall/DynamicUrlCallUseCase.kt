package au.com.sollatra.bellobasemodule.api.domain.interactor.dynamicUrlCall

import au.com.sollatra.bellobasemodule.api.domain.repository.IBaseConcreteDataRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/** Calls a URL the back end handed over whole, off the main thread, and reports back on the post-execution thread. */
class DynamicUrlCallUseCase(
    private val repository: IBaseConcreteDataRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
) {
    fun execute(url: String): Completable = repository.call(url)
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.scheduler)
}
