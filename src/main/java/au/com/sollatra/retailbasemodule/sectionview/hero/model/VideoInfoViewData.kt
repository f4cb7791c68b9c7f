/*
 * Serializable holder for a video count and a video icon URL, both nullable.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class VideoInfoViewData(
    val videoCount: Int?,
    val videoIconUrl: String?
) : Serializable
