/*
 * Maps the on and off switch option sets by passing each through the switch options mapper, which
 * in turn maps their header, options and footer sections. Null input returns null. A null on or
 * off set becomes null through that mapper's own null check.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.RegisteredSwitchOptions
import au.com.sollatra.globalsellmodule.domain.entity.RegisteredSwitchOptionsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RegisteredSwitchOptionsMapper(
    private val switchOptionsMapper: SwitchOptionsMapper
) : DataMapper<RegisteredSwitchOptionsViewData?, RegisteredSwitchOptions?> {
    override fun executeMapping(type: RegisteredSwitchOptions?): RegisteredSwitchOptionsViewData? {
        return type?.run {
            RegisteredSwitchOptionsViewData(
                onSwitchOptions = switchOptionsMapper.executeMapping(onOptions),
                offSwitchOptions = switchOptionsMapper.executeMapping(offOptions)
            )
        }
    }
}
