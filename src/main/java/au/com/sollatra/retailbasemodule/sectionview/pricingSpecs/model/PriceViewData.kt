/*
 * Holds serializable price title, text and disclaimer strings; the styled caption is transient, so
 * Java serialization skips it and a deserialized copy has it null.
 */
package au.com.sollatra.retailbasemodule.sectionview.pricingSpecs.model

import android.text.Spanned

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PriceViewData(
    private val disclaimerCaptionLink: String?,
    private val disclaimerCaptionText: String?,
    private val disclaimerText: String?,
    val text: String?,
    val title: String?,
    @Transient val disclaimerCaption: Spanned?
) : Serializable
