/*
 * Holds optional background, text and border colour strings as a serializable value; they are
 * private to the class.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class StyleViewData(
    private val backgroundColour: String?,
    private val textColour: String?,
    private val borderColour: String?,
): Serializable
