/*
 * Converts credit card control data to view data by running the number, expiry, CVV, name and save
 * controls each through the section mapper. Null input returns null. These are passed by position,
 * so the argument order must follow the view data constructor.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.CreditCardControlsData
import au.com.sollatra.globalsellmodule.domain.entity.CreditCardControlsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SectionViewMapper
import mapper.ViewDataMapper

@Instrumented
class CreditCardControlsMapper(private val sectionMapper: SectionViewMapper) :
    ViewDataMapper<CreditCardControlsViewData?, CreditCardControlsData?> {
    override fun executeMapping(type: CreditCardControlsData?): CreditCardControlsViewData? {
        return type?.run {
            CreditCardControlsViewData(
               sectionMapper.executeMapping(this.numberControl),
               sectionMapper.executeMapping(this.expiryControl),
               sectionMapper.executeMapping(this.cvvControl),
               sectionMapper.executeMapping(this.nameControl),
               sectionMapper.executeMapping(this.saveControl),
            )
        }
    }
}
