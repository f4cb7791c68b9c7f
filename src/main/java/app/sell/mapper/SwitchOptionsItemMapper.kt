/*
 * Converts one switch option item to view data by copying its label, value and enabled flag under
 * the same names. Null input returns null, and no field is checked or given a default.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.SwitchOptionsItemData
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SwitchOptionsItemMapper : DataMapper<SwitchOptionsItemViewData?, SwitchOptionsItemData?> {
    override fun executeMapping(type: SwitchOptionsItemData?): SwitchOptionsItemViewData? {
        return type?.run {
            SwitchOptionsItemViewData(
                    label = this.label,
                    value = this.value,
                    enabled = this.enabled
            )
        }
    }
}
