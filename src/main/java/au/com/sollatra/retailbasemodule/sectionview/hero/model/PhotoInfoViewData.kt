/*
 * Serializable holder for a photo count and a photo icon URL, both nullable.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PhotoInfoViewData(
    val photoCount: Int?,
    val photoIconUrl: String?
) : Serializable
