/*
 * Converts a seller's advert cart item into view data, handing only the link fields to the link
 * control mapper so that every link follows the same conversion.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.SellerAdvertCartItemData
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import app.globalsell.link.LinkControlMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertCartItemMapper(
    private val linkControlMapper: LinkControlMapper
) : DataMapper<SellerAdvertCartItemViewData?, SellerAdvertCartItemData?> {
    /**
     * Null yields null. The edit, view, delete, upgrade and downgrade links each go through the link
     * mapper. The remaining fields, including quantity and format, are copied unchanged.
     */
    override fun executeMapping(type: SellerAdvertCartItemData?): SellerAdvertCartItemViewData? {
        // Inside run, unqualified names such as adId, price and vehicleDetails are the data
        // object's properties. Named arguments keep each one bound to the matching view data
        // parameter, whatever the constructor's order.
        return type?.run {
            SellerAdvertCartItemViewData(
                adId = adId,
                title = title,
                imageUrl = imageUrl,
                editLink = linkControlMapper.executeMapping(editLink),
                viewLink = linkControlMapper.executeMapping(viewLink),
                deleteLink = linkControlMapper.executeMapping(deleteLink),
                upgradeLink = linkControlMapper.executeMapping(upgradeLink),
                downgradeLink = linkControlMapper.executeMapping(downgradeLink),
                quantity = quantity,
                description = description,
                format = format,
                vehicleDetails = vehicleDetails,
                price = price
            )
        }
    }
}
