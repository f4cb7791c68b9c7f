/*
 * Bundles nullable title and subtitle strings with one ControlViewData in a mutable, serializable
 * holder.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class EmptyAdvertListViewData(
    var title: String?,
    var subtitle: String?,
    var actionControl: ControlViewData?
) : Serializable
