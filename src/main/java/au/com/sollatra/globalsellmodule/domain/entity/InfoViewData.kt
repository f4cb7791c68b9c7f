/*
 * Holds six nullable, mutable text fields for one info entry; FaqInfoViewData uses it for its
 * phone entry and its open-hours list.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class InfoViewData(
    var description: String?,
    var number: String?,
    var days: String?,
    var hours: String?,
    var imageUrl: String?,
    var subTitle: String?
) : Serializable
