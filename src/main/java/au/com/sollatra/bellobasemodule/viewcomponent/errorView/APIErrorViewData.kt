package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What the bello error view shows for a failed request: title, message, code and footer, and which
 * of its buttons (settings, try again, close, a custom action) it offers.
 */
@Instrumented
data class APIErrorViewData(
    var errorTitle: String? = null,
    var errorMessage: String? = null,
    var errorCode: String? = null,
    var footerString: String? = null,
    var showSetting: Boolean = false,
    var showTryAgain: Boolean = false,
    var showClose: Boolean = false,
    var customActionButtonText: String? = null,
    var showCustomAction: Boolean = false,
) : Serializable {
    var composeComponentStyle: BaseComponentStyleParams = BaseComponentStyleParams()
}
