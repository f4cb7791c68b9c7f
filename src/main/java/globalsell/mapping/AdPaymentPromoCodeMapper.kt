package globalsell.mapping

import app.globalsell.control.ControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdPaymentPromoCodeSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AdPaymentPromoCodeSectionViewData
import globalsell.mapping.FormControlTextBoxSectionMapper

/**
 * The promo code input of the ad payment page: its title, the code's text box and the apply control; drawn as a
 * promo code component. Null input gives null.
 */
class AdPaymentPromoCodeMapper(
    private val textBoxMapper: FormControlTextBoxSectionMapper,
    private val controlMapper: ControlMapper = ControlMapper()
) : DataMapper<AdPaymentPromoCodeSectionViewData, AdPaymentPromoCodeSectionData> {

    override fun executeMapping(type: AdPaymentPromoCodeSectionData?): AdPaymentPromoCodeSectionViewData? = type?.let {
        AdPaymentPromoCodeSectionViewData(sectionType = it.type).apply {
            composeComponentVD = AdPaymentPromoCodeComponentVD(
                title = it.title,
                promoCode = textBoxMapper.executeMapping(it.promocode),
                applyControl = controlMapper.executeMapping(it.applyControl),
                promoCodeApplied = it.promoCodeApplied
            )
        }
    }
}
