/*
 * Unsubscribe section data with title, text, a button and a dialog, all defaulting to null.
 */
package app.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UnsubscribeViewData(

    val title: String? = null,
    val text: String? = null,
    val buttonUnsubscribe: ButtonViewData2? = null,
    val dialogViewData :DialogViewData? = null
)
