/*
 * Holds optional link text and a link target, both defaulting to null.
 */
package app.htmlview

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HtmlViewData(
        val linkText: String? = null,
        val linkHref: String? = null
)
