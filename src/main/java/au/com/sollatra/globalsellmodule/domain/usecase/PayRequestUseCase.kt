/*
 * Sends a payment request through PayRequestRepository, wrapping the call in a cold flow that
 * emits its single result typed as T.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import au.com.sollatra.globalsellmodule.data.repository.PayRequestRepository

@Instrumented
internal class PayRequestUseCase(
    private val repository: PayRequestRepository
) {
    internal fun <T> postRequest(
        auth: String, url: String, memberId: String,
        payRequestData: PayRequestData
    ): Flow<T?> = flow {
        // The repository is called each time the flow is collected, and PayRequestData is passed
        // on as given, not serialised here.
        emit(repository.postRequest(auth, url, memberId, payRequestData))
    }

}
