package app.mapper.action

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentSelectActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentSelectActionViewData
import globalsell.mapping.SectionViewMapper

/**
 * The action of choosing a payment method: its type and the page it opens, mapped by the page's own kind. Null input
 * gives null.
 */
class PaymentSelectActionMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<PaymentSelectActionViewData, PaymentSelectActionData> {

    override fun executeMapping(type: PaymentSelectActionData?): PaymentSelectActionViewData? = type?.let {
        PaymentSelectActionViewData(it.actionType, sectionMapper.executeMapping(it.page))
    }
}
