package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** How a compose dialog may be dismissed: by a tap outside it, and by the back button. */
@Instrumented
data class DialogComponentPropertiesVD(
    val isCancelableOnTouchOutside: Boolean = true,
    val isCancelableOnBackPress: Boolean = true
) : Serializable
