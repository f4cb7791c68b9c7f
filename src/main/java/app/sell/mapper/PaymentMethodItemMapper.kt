/*
 * Maps a payment method from data to view data. The select action goes through the payment action
 * mapper, and each section goes through the section mapper. The remaining fields, such as id,
 * selection state, tags, logo URLs and merchant code, are copied unchanged.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.PaymentMethodItemData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import app.mapper.action.PaymentSelectActionMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SectionViewMapper

@Instrumented
class PaymentMethodItemMapper(
    private val paymentSelectActionMapper: PaymentSelectActionMapper,
    private val sectionMapper: SectionViewMapper,
) : DataMapper<PaymentMethodItemViewData, PaymentMethodItemData> {
    override fun executeMapping(type: PaymentMethodItemData?): PaymentMethodItemViewData? {
        return type?.run {
            // mapNotNull drops sections that map to null, so the view data can hold fewer sections
            // than the input, while a null sections list stays null. The override accepts and
            // returns nullable types, and null input returns null.
            PaymentMethodItemViewData(
                    id = this.id,
                    isSelected = this.isSelected,
                    name = this.name,
                    selectAction = paymentSelectActionMapper.executeMapping(this.selectAction),
                    subtitle = this.subtitle,
                    description = this.description,
                    tags = this.tags,
                    iconUrl = this.iconUrl,
                    footer = this.footer,
                    warnings = this.warnings,
                    sections = this.sections?.mapNotNull { sectionMapper.executeMapping(it) },
                    provider = this.provider,
                    logoUrls = this.logoUrls,
                    details = this.details,
                    merchantCode = this.merchantCode,
            )
        }
    }
}
