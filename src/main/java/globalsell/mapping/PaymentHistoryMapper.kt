package globalsell.mapping

import mapper.ViewDataMapper
import au.com.sollatra.globalsellmodule.data.entity.PaymentHistoryData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData

/**
 * Null input gives null. All six sections go through the same SectionViewMapper, passed positionally
 * as header, title, history, summary, footer, action.
 */
class PaymentHistoryMapper(private val sectionMapper: SectionViewMapper) :
    ViewDataMapper<PaymentHistoryViewData, PaymentHistoryData> {

    override fun executeMapping(type: PaymentHistoryData?): PaymentHistoryViewData? {
      type ?: return null
      return PaymentHistoryViewData(
          sectionMapper.executeMapping(type.headerSection),
          sectionMapper.executeMapping(type.titleSection),
          sectionMapper.executeMapping(type.historySection),
          sectionMapper.executeMapping(type.summarySection),
          sectionMapper.executeMapping(type.footerSection),
          sectionMapper.executeMapping(type.actionSection)
      )
    }
}
