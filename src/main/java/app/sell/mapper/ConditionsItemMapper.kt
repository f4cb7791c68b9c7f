/*
 * Turns a conditions item into view data with the same title and description. Null input returns
 * null, and each field is copied as is, including null values.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.repository.ConditionsItemData
import au.com.sollatra.globalsellmodule.domain.entity.ConditionsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper

@Instrumented
class ConditionsItemMapper :
    ViewDataMapper<ConditionsItemViewData?, ConditionsItemData?> {
    override fun executeMapping(type: ConditionsItemData?): ConditionsItemViewData? {
        return type?.run {
            ConditionsItemViewData(
                title = this.title,
                description = this.description,
            )
        }
    }
}
