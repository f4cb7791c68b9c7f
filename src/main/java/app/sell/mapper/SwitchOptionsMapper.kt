/*
 * Converts a switch options block to view data, passing the header, first option, second option
 * and footer each through the section mapper. Null input returns null.
 * RegisteredSwitchOptionsMapper calls it once for the on set and once for the off set.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.SwitchOptions
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SectionViewMapper

@Instrumented
class SwitchOptionsMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<SwitchOptionsViewData?, SwitchOptions?> {
    override fun executeMapping(type: SwitchOptions?): SwitchOptionsViewData? {
        return type?.run {
            SwitchOptionsViewData(
                header = sectionMapper.executeMapping(this.header),
                firstOption = sectionMapper.executeMapping(this.firstOption),
                secondOption = sectionMapper.executeMapping(this.secondOption),
                footer = sectionMapper.executeMapping(this.footer)
            )
        }
    }
}
