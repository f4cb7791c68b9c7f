package usecase

import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/**
 * A use case that makes one request: the subclass builds the request's Single from the
 * parameters, execute runs it on the thread executor and hands its result to the subscriber on
 * the post-execution thread. dispose cancels every request still running (called when the view
 * model is cleared).
 */
abstract class UseCase<T, Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
) {
    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseObservable(params: Params?): Single<T>

    fun execute(subscriber: DisposableSubscriber<T>, params: Params?) {
        val request = buildUseCaseObservable(params)
            .toFlowable()
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
        disposables.add(request.subscribeWith(subscriber))
    }

    fun dispose() {
        if (!disposables.isDisposed) disposables.dispose()
    }
}
