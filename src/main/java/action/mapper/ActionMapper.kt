/*
 * Contract for turning one action view-data into an ActionResult that the caller handles.
 */
package action.mapper

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ActionMapper {
    fun map(action: TQActionViewData): ActionResult
}
