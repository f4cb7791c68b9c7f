package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An error message a field can show: code names the error the server or a validator reports, title and message are shown.
 */
@Instrumented
data class ErrorMessagesItemViewData(
    val title: String? = null,
    val message: String? = null,
    val code: String? = null
) : Serializable
