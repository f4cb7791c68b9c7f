/*
 * Builds one ad package from its response, copying title and size as sent. The details object is
 * always built, so a missing details block gives a null label and an empty ActionData.
 */
package au.com.sollatra.sellmodule.payment.ui.page.mapping.adpackage

import au.com.app.sellmodule.payment.data.networking.model.page.adpackage.AdPackageItemResponse
import au.com.sollatra.sellmodule.payment.ui.page.model.action.ActionData
import au.com.sollatra.sellmodule.payment.ui.page.model.adpackage.AdPackageDetails
import au.com.sollatra.sellmodule.payment.ui.page.model.adpackage.AdPackageItem
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper
import au.com.sollatra.sellmodule.payment.ui.page.mapping.action.ActionMapper

/** Maps one ad package; its details' action goes through the page mapper's ActionMapper. */
class AdPackageItemMapper {
    var paymentPageMapper: PaymentPageMapper? = null

    fun map(input: AdPackageItemResponse): AdPackageItem {
        // With no page mapper set, a new ActionMapper is made on each call.
        val actionMapper = paymentPageMapper?.actionMapper ?: ActionMapper()
        val details = input.adPackageDetails
        return AdPackageItem(
            input.title, input.size,
            AdPackageDetails(details?.label, details?.actionData?.let { actionMapper.map(it) } ?: ActionData())
        )
    }
}
