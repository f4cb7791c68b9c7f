package emptystate

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** What a page shows when it has nothing to list: a title and a message. */
@Instrumented
data class EmptyViewData(
    val title: String? = null,
    val message: String? = null
) : Serializable
