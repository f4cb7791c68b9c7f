package au.com.sollatra.sellmodule.payment.ui.page.mapping.form

import au.com.app.sellmodule.payment.data.networking.model.page.form.FormItemResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.action.ActionMapper

/**
 * Maps one payment item and its child items (null children dropped); its details go through the page mapper's
 * ActionMapper.
 */
class ItemsItemDataMapper {
    var paymentPageMapper: PaymentPageMapper? = null

    fun map(input: FormItemResponse): PaymentItem {
        val actionMapper = paymentPageMapper?.actionMapper ?: ActionMapper()
        return PaymentItem(
            input.name, input.title, input.subtitle, input.descriptions.orEmpty(), input.icons.orEmpty(),
            input.selected ?: false, input.items?.mapNotNull { it?.let { child -> map(child) } },
            input.detail?.let { actionMapper.mapItemDetails(it) }
        )
    }
}
