/*
 * Requests a partial reload from a postback URL and, when a poll interval is given, retries after
 * each failed attempt until one succeeds. The last request is kept in pendingRequest. A process
 * lifecycle observer cancels the running job on stop and relaunches the pending request on start,
 * so polling only runs while the app is in the foreground. A successful fetch clears the pending
 * request and hands the data to onResponse. cancelReload detaches the observer and drops all
 * state.
 */
package au.com.sollatra.retailbasemodule.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Instrumented
class MerlinReloadPartialsManager(
    private val viewModelScope: CoroutineScope,
    private val reloadPartialsUseCase: MerlinReloadPartialsUseCase,
    private val clientStoreHeader: () -> String,
    private val onResponse: suspend (MerlinDataListData) -> Unit,
    private val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle
) {

    /**
     * This is the single in-flight attempt. Every launch cancels the previous job first, so at
     * most one attempt is scheduled.
     */
    private var job: Job? = null
    /**
     * Holds the URL and interval to resume on the next onStart. It is cleared by a successful
     * fetch or by cancelReload.
     */
    private var pendingRequest: Pair<String, Long?>? = null


    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            pendingRequest?.let { (postBackUrl, pollInterval) ->
                launchJob(postBackUrl, pollInterval)
            }
        }

        // The job is cancelled here, but pendingRequest is kept so that onStart can restart the
        // same request.
        override fun onStop(owner: LifecycleOwner) {
            job?.cancel()
        }
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Returns whether another attempt should be scheduled. An error or failure retries only when
     * pollInterval is non-null, so a null interval means exactly one attempt.
     */
    private suspend fun fetch(postBackUrl: String, pollInterval: Long?): Boolean {
        coroutineContext.ensureActive()
        val result = reloadPartialsUseCase.reloadPartials(postBackUrl, clientStoreHeader())
        return when (result) {
            is ApiResult.Success -> {
                pendingRequest = null
                // Null data still counts as success, so polling stops without calling onResponse.
                result.data?.let { onResponse.invoke(it) }
                false
            }

            is ApiResult.Error -> pollInterval != null

            is ApiResult.Failure -> pollInterval != null
        }
    }

    private fun launchJob(postBackUrl: String, pollInterval: Long?) {
        job?.cancel()
        job = viewModelScope.launch {
            // The delay applies before every attempt, including the first. A negative interval is
            // treated as zero.
            pollInterval?.let { delay(it.coerceAtLeast(0L)) }
            val shouldLoop = fetch(postBackUrl, pollInterval)
            if (shouldLoop) {
                // The request is stored again so that a stop and start between retries resumes
                // this polling.
                this@MerlinReloadPartialsManager.pendingRequest = postBackUrl to pollInterval
                launchJob(postBackUrl, pollInterval) // reschedule
            }
        }
    }

    /**
     * The request is stored even while the app is stopped, and the observer launches it on the
     * next onStart.
     */
    fun requestReload(postBackUrl: String, pollInterval: Long?) {
        pendingRequest = postBackUrl to pollInterval
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            launchJob(postBackUrl, pollInterval)
        }
    }

    fun cancelReload() {
        // Once the observer is removed, later start events no longer resume anything, even if
        // requestReload is called again.
        lifecycle.removeObserver(lifecycleObserver)
        job?.cancel()
        pendingRequest = null
    }

}
