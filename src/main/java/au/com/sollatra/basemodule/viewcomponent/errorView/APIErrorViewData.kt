package au.com.sollatra.basemodule.viewcomponent.errorView

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What an error screen or dialog shows for a failed request: its title and message, the codes of
 * the failure, the exception behind it, and which buttons it offers.
 */
@Instrumented
data class APIErrorViewData(
    var title: String? = null,
    var message: String? = null,
    var errorCode: String? = null,
    var subCode: String? = null,
    var statusCode: Int? = null,
    var exception: Throwable? = null,
    @set:JvmName("assignRetryEnabled")
    var retryEnabled: Boolean = false,
    var showCloseButton: Boolean = false,
    var showContactSupport: Boolean = false,
    var actionLabel: String? = null
) : Serializable {

    /** The retry button, under the name the older screens use. */
    var showRetry: Boolean
        get() = retryEnabled
        set(value) {
            retryEnabled = value
        }

    /** The retry button, under the name the list screens use. */
    var isRetryVisible: Boolean
        get() = retryEnabled
        set(value) {
            retryEnabled = value
        }

    /** Shows or hides the retry button (the error dialogs' form). */
    fun setRetryEnabled(enabled: Boolean) {
        retryEnabled = enabled
    }

    /** Shows or hides the close button. */
    fun setCloseEnabled(enabled: Boolean) {
        showCloseButton = enabled
    }
}
