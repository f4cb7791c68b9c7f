/*
 * Starts coroutines through their context's interceptor with a cancellable first resume. It covers
 * a plain suspend lambda, one with a receiver and an already created Continuation<Unit>. Any
 * exception thrown while creating, intercepting or resuming goes to handleFatalException, which
 * both reports it to the given completion and rethrows it.
 */
package app.coroutines

import coroutinesinternal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException

// Reports the failure to the completion and rethrows it (unwrapped from a DispatchException)
private fun handleFatalException(completion: Continuation<*>, exception: Throwable) {
    val result = if (exception is DispatchException) exception.cause else exception
    completion.resumeWith(Result.failure(result))
    // Rethrowing after reporting means the caller also sees the failure, not only the completion.
    throw result
}

public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    try {
        // The coroutine is built without starting, wrapped by the interceptor from its context,
        // and resumed with Unit to run its body.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        handleFatalException(completion, e)
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        handleFatalException(completion, e)
    }
}

/**
 * fatalCompletion only receives a start-up failure; it is separate from the continuation being
 * started.
 */
public fun Continuation<Unit>.startCoroutine(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        handleFatalException(fatalCompletion, e)
    }
}
