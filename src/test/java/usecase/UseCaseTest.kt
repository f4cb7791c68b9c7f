/*
 * Tests the UseCase base class and RefreshTokenUseCase with an executor that runs each command
 * inline and a trampoline scheduler, so that results and errors reach the subscriber before
 * execute returns and no waiting is needed. A Recorder subscriber collects values and errors for
 * the assertions. The last test catches the tenant and apiVersion that the refresh call sends.
 */
package usecase

import app.auth.refresh.RefreshTokenUseCase
import app.auth2.RefreshTokenApi
import auth.RefreshTokenEntity
import auth.RefreshTokenRequestEntity
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import io.reactivex.subscribers.DisposableSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UseCaseTest {

    /**
     * Runs each command on the calling thread, so nothing happens on a background thread.
     */
    private val sameThread = object : ThreadExecutor {
        override fun execute(command: Runnable) = command.run()
    }
    /**
     * The trampoline queues work on the current thread, so delivery happens inside execute.
     */
    private val trampoline = object : PostExecutionThread {
        override fun getScheduler(): Scheduler = Schedulers.trampoline()
    }

    /**
     * Keeps every value and error it receives; as a DisposableSubscriber its isDisposed shows
     * whether the use case cancelled it.
     */
    private class Recorder<T> : DisposableSubscriber<T>() {
        val values = mutableListOf<T>()
        val errors = mutableListOf<Throwable>()
        override fun onNext(t: T) { values += t }
        override fun onError(t: Throwable) { errors += t }
        override fun onComplete() {}
    }

    @Test
    fun executeDeliversTheResultBuiltFromTheParams() {
        val useCase = object : UseCase<String, Int>(sameThread, trampoline) {
            override fun buildUseCaseObservable(params: Int?) = Single.just("item $params")
        }
        val recorder = Recorder<String>()

        // The params 7 build Single.just("item 7"), and that one value is expected to arrive.
        useCase.execute(recorder, 7)

        assertEquals(listOf("item 7"), recorder.values)
    }

    @Test
    fun failureReachesOnErrorAndDisposeCancelsPendingRequests() {
        val failing = object : UseCase<String, Unit>(sameThread, trampoline) {
            override fun buildUseCaseObservable(params: Unit?) = Single.error<String>(IllegalStateException("down"))
        }
        val failed = Recorder<String>()
        // The params are nullable, so null is passed; the Single's error is expected to reach
        // onError with its message.
        failing.execute(failed, null)
        assertEquals("down", failed.errors.single().message)

        val pending = SingleSubject.create<String>()
        val slow = object : UseCase<String, Unit>(sameThread, trampoline) {
            override fun buildUseCaseObservable(params: Unit?): Single<String> = pending
        }
        val waiting = Recorder<String>()
        slow.execute(waiting, null)
        // Disposed while the subject has not emitted yet; the late onSuccess below must then reach
        // neither list.
        slow.dispose()
        pending.onSuccess("late")

        assertTrue(waiting.isDisposed)
        assertTrue(waiting.values.isEmpty())
    }

    @Test
    fun tokenRefreshGoesOutUnderTheFlavorAsTenantAndTheEngineVersionAsApiVersion() {
        // Set when refreshToken is called, from the tenant and apiVersion arguments in that order.
        var sent = listOf<String>()
        val api = object : RefreshTokenApi {
            override fun refreshToken(auth: String, tenant: String, apiVersion: String, refreshTokenRequestEntity: RefreshTokenRequestEntity) =
                Single.just(RefreshTokenEntity(null, null, null, "a", "r")).also { sent = listOf(tenant, apiVersion) }
        }
        // params: engineVersion, buildFlavor, authorization, refreshToken, membershipId, deviceId
        RefreshTokenUseCase(api, sameThread, trampoline).buildUseCaseObservable(arrayOf("v2", "sollatra", "tok", "rt", "m1", "d1")).blockingGet()
        // The array's item 1 ("sollatra") is expected as the tenant and item 0 ("v2") as the
        // apiVersion.
        assertEquals(listOf("sollatra", "v2"), sent)
    }
}
