/*
 * Asks a translate use case to turn either a notification or a prepared deep link request into an
 * action, and reports the outcome through a callback supplied by the caller. Both request methods
 * hand a fresh ResultSubscriber to the use case. The subscriber maps each TranslateResponse with
 * the injected mapper and wraps the outcome in Resource.Success or Resource.Error.
 */
package app.notification.deeplink

import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import app.extensions.mapErrorToViewData
import io.reactivex.subscribers.DisposableSubscriber
import resource.Resource
import app.deeplink.request.DeepLinkRequest
import app.deeplink.response.TranslateResponse
import translateusecase.PostTranslateUseCase
import deeplinkviewdata.DeepLinkResponseVDMapper

class DeepLinkViewModel constructor(
    private val postTranslateUseCase: PostTranslateUseCase,
    val deepLinkResponseVDMapper: DeepLinkResponseVDMapper
) : ViewModel() {

    fun requestNotificationAction(
        notificationId: String,
        source: String?,
        resultBlock: (Resource<ActionViewData>) -> Unit
    ) {
        // The use case takes a pair. Here its first element is fixed to "v1", and a null source
        // becomes an empty sourceId.
        val pair = "v1" to DeepLinkRequest(
            notificationId = notificationId,
            sourceId = source ?: ""
        )
        postTranslateUseCase.execute(ResultSubscriber(resultBlock), pair)
    }

    fun requestAction(
        params: Pair<String, DeepLinkRequest>,
        resultBlock: (Resource<ActionViewData>) -> Unit
    ) {
        // Unlike requestNotificationAction, the caller supplies both elements of the pair.
        postTranslateUseCase.execute(ResultSubscriber(resultBlock), params)
    }

    inner class ResultSubscriber(
        private val resultBlock: (Resource<ActionViewData>) -> Unit
    ) : DisposableSubscriber<TranslateResponse>() {
        override fun onNext(response: TranslateResponse) {
            val result = deepLinkResponseVDMapper.executeMapping(response)
            // If the mapper returns null or the mapped response has no action, the callback
            // receives an Error with the message "empty action" instead of a Success.
            result?.actionViewData?.let {
                resultBlock.invoke(Resource.Success(it))
            } ?: run {
                resultBlock.invoke(Resource.Error("empty action"))
            }
        }

        override fun onComplete() {
            // No-op
        }

        /**
         * Failures become an Error whose message falls back to "Unknown Error" when the exception
         * has none. The original throwable is kept next to the mapped error view data.
         */
        override fun onError(exception: Throwable) {
            resultBlock.invoke(
                Resource.Error(
                    message = exception.message ?: "Unknown Error",
                    error = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception),
                    throwable = exception
                )
            )
        }

    }
}
