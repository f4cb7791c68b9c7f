/*
 * Runs suspend blocks at once in the caller's thread, without dispatching, and turns each block's
 * outcome into COROUTINE_SUSPENDED, a returned value or a thrown exception.
 * startCoroutineUndispatchedWithReceiver sets the completion's thread context only for the
 * duration of the call. It then hands a direct result or failure to the completion, and leaves a
 * suspended block to resume the completion later. executeWithRethrow and executeWithoutRethrow
 * both go through executeAndResume and differ only in the alwaysRethrow flag.
 */
package app.coroutines

import coroutinesinternal.ScopeCoroutine
import coroutinesinternal.restoreThreadContext
import coroutinesinternal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.f_2
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.c2_2

/**
 * Completes this coroutine with the DispatchException's cause and then throws that cause;
 * returning Nothing lets it stand as a value in executeAndResume's catch branch.
 */
private fun ScopeCoroutine<*>.resumeDispatchFailure(e: DispatchException): Nothing {
    makeCompleting(c0_2(e.cause))
    throw e.cause
}

/**
 * True for any cause that is not a TimeoutCancellationException, and for one whose a field is not
 * this very coroutine.
 */
private fun ScopeCoroutine<*>.isForeignTimeout(cause: Throwable): Boolean =
    cause !is TimeoutCancellationException || cause.a !== this

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(receiver: R, completion: Continuation<T>) {
    val actualCompletion = f_2.a(completion)
    val value = try {
        val context = actualCompletion.context
        // The finally block restores the old thread context even when the block throws, so the
        // caller's thread is left as it was.
        val oldValue = updateThreadContext(context, null)
        try {
            f_2.b(actualCompletion)
            // A block that is not a BaseContinuationImpl is started through a_2.e; otherwise it is
            // cast and called directly with the receiver and continuation.
            if (this !is BaseContinuationImpl)
                kotlin.coroutines.intrinsics.a_2.e(this, receiver, actualCompletion) else
                (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A DispatchException is unwrapped so the completion sees the underlying cause; returning
        // here skips the success path.
        val reportException = if (e is DispatchException) e.cause else e
        actualCompletion.resumeWith(Result.failure(reportException))
        return
    }
    // On COROUTINE_SUSPENDED the block resumes the completion itself later, so nothing is reported
    // here.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

public fun <T, R> ScopeCoroutine<T>.executeWithRethrow(receiver: R, block: suspend R.() -> T): Any? =
    executeAndResume(true, receiver, block)

public fun <T, R> ScopeCoroutine<T>.executeWithoutRethrow(receiver: R, block: suspend R.() -> T): Any? =
    executeAndResume(false, receiver, block)

@Suppress("UNCHECKED_CAST")
private fun <T, R> ScopeCoroutine<T>.executeAndResume(alwaysRethrow: Boolean, receiver: R, block: suspend R.() -> T): Any? {
    // Exceptions other than DispatchException are wrapped with c0_2 instead of propagating, so
    // they pass through makeCompletingOnce like a normal result.
    var result: Any? = try {
        if (block !is BaseContinuationImpl)
            kotlin.coroutines.intrinsics.a_2.e(block, receiver, this) else
            (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: DispatchException) {
        resumeDispatchFailure(e)
    } catch (e: Throwable) {
        c0_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // When makeCompletingOnce answers c2_2.b, the caller is told the coroutine suspended and
    // completion happens later.
    if (state === c2_2.b) return COROUTINE_SUSPENDED
    afterCompletionUndispatched()
    if (state is c0_2) {
        // A timeout raised by this coroutine itself is not rethrown unless alwaysRethrow is set
        if (alwaysRethrow || this.isForeignTimeout(state.a)) throw state.a
        // Example: executeWithoutRethrow, the block returns 5 but the state holds this coroutine's
        // own timeout; nothing is thrown and 5 is returned.
        if (result is c0_2) throw result.a
    } else {
        // A successful state replaces the block's raw result with the value c2_2.h derives from
        // it.
        result = c2_2.h(state)
    }
    return result
}
