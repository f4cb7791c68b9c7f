package au.com.sollatra.basemodule.baseactionviewdata

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What an HMC (hosted form) flow hands back to the screen that opened it, under the "HMC_RESULT"
 * extra: the kind of result and its id, the message to show, the values the form collected, and
 * for a result that is a request to make, its endpoint and HTTP method.
 */
@Instrumented
open class BaseResultAction(
    var resultType: String? = null,
    var resultId: String? = null,
    var message: String? = null,
    var parameters: HashMap<String, String>? = null,
    var endpoint: String? = null,
    var httpMethod: String? = null
) : Serializable {

    /** The collected values, as the garage screens name them. */
    val params: HashMap<String, String>? get() = parameters
}
