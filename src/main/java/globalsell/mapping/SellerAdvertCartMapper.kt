package globalsell.mapping

import app.sell.mapper.SellerAdvertCartItemMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps the cart section of the sell flow's payment page: its title and each advert in the cart.
 * Null gives null; a cart item that maps to nothing is left out.
 */
@Instrumented
class SellerAdvertCartMapper(
    private val cartItemMapper: SellerAdvertCartItemMapper
) : DataMapper<SellerAdvertCartSectionViewData, SellerAdvertCartSectionData> {
    override fun executeMapping(type: SellerAdvertCartSectionData?): SellerAdvertCartSectionViewData? {
        return type?.run {
            SellerAdvertCartSectionViewData(
                sectionType = this.type,
                title = title,
                items = items?.mapNotNull { cartItemMapper.executeMapping(it) }
            )
        }
    }
}
