/*
 * Sends a form body to a given URL through the form repository, running the call on the scheduler
 * provider's io dispatcher so callers can suspend from any context.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.repository.IMerlinFormRepository
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import scheduler.SchedulerProvider as BaseSchedulerProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * To provide domain use case transactions
 */
@Instrumented
class MerlinFormSubmitUseCase(
	private val repo: IMerlinFormRepository,
	private val schedulerProvider: BaseSchedulerProvider
) {

	suspend fun postForm(url: String, requestBody: RequestBody): Result<MerlinData> {
		// The repository's Result, success or failure, comes back unchanged.
		return withContext(schedulerProvider.io) {
			repo.postForm(url, requestBody)
		}
	}
}
