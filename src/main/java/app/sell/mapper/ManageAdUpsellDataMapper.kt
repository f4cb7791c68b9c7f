package app.sell.mapper

import app.globalsell.control.ControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.ManageAdUpsellData
import au.com.sollatra.globalsellmodule.domain.entity.ManageAdUpsellViewData
import globalsell.mapping.SectionViewMapper

/**
 * An upsell offered on manage ads: its texts (each a section mapped by its own kind), icon and image, the back and
 * purchase buttons, what it includes, its payment status and summaries. Null input gives null.
 */
class ManageAdUpsellDataMapper(
    private val sectionMapper: SectionViewMapper,
    private val controlMapper: ControlMapper = ControlMapper()
) : DataMapper<ManageAdUpsellViewData, ManageAdUpsellData> {

    override fun executeMapping(type: ManageAdUpsellData?): ManageAdUpsellViewData? = type?.let {
        ManageAdUpsellViewData(
            title = sectionMapper.executeMapping(it.title),
            price = sectionMapper.executeMapping(it.price),
            priceSubtext = sectionMapper.executeMapping(it.priceSubtext),
            addOnTitle = sectionMapper.executeMapping(it.addOnTitle),
            shortDescription = sectionMapper.executeMapping(it.shortDescription),
            imageIcon = it.imageIcon,
            imageUrl = it.imageUrl,
            detailDescription = sectionMapper.executeMapping(it.detailDescription),
            backButton = controlMapper.executeMapping(it.backButton),
            purchaseBtn = controlMapper.executeMapping(it.purchaseBtn),
            inclusions = sectionMapper.executeMapping(it.inclusions),
            upsellPaymentStatus = sectionMapper.executeMapping(it.upsellPaymentStatus),
            paymentSummaries = sectionMapper.executeMapping(it.paymentSummaries)
        )
    }
}
