package au.com.sollatra.sellmodule.payment.ui.page.mapping.action

import au.com.app.sellmodule.payment.data.networking.model.page.action.ActionDataResponse
import au.com.app.sellmodule.payment.data.networking.model.page.action.ItemDetailsResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.action.ActionData
import au.com.sollatra.sellmodule.payment.ui.page.model.field.ItemDetails
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PropItemDataMapper

/**
 * Maps a control's action (url and item details) for PaymentPageMapper; the details' feature lines go through
 * the page mapper's PropItemDataMapper (a new one while no page mapper is set).
 */
class ActionMapper {
    var paymentPageMapper: PaymentPageMapper? = null

    fun map(input: ActionDataResponse): ActionData =
        ActionData(input.url, input.itemDetails?.let { mapItemDetails(it) })

    fun mapItemDetails(input: ItemDetailsResponse): ItemDetails {
        val propItemMapper = paymentPageMapper?.propItemMapper ?: PropItemDataMapper()
        return ItemDetails(input.color, input.price, input.dropdownItems?.map { propItemMapper.map(it) })
    }
}
