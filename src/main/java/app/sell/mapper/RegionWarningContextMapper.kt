/*
 * Wraps a region warning context's single section, mapped through the section mapper, in view
 * data. Null input returns null. A non-null input with a null section still yields view data
 * holding whatever the section mapper returns for null.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.RegionWarningContextData
import au.com.sollatra.globalsellmodule.domain.entity.RegionWarningContextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SectionViewMapper

@Instrumented
class RegionWarningContextMapper(private val sectionMapper: SectionViewMapper) :
    DataMapper<RegionWarningContextViewData?, RegionWarningContextData?> {
    override fun executeMapping(type: RegionWarningContextData?): RegionWarningContextViewData? {
        return type?.run {
            RegionWarningContextViewData(sectionMapper.executeMapping(this.section))
        }
    }
}
