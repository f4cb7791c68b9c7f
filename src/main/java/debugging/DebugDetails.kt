package debugging

import android.util.Log
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

/**
 * What a compose component is about to be drawn as (its widget, its class and its styling id), written to the debug
 * log and returned.
 */
fun ComposeComponentVD.getDebugDetails(widgetId: String?): String =
    "widget=$widgetId component=${javaClass.simpleName} stylingId=$stylingId".also { Log.d("ComposeComponent", it) }
