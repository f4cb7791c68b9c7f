/*
 * Builds the create-ad payment view data in one pass, handing each nested part to its own mapper
 * and keeping plain values such as amounts, session id and promo flags as they are. Only the
 * section mapper, the payment method mapper and the text box mapper must be supplied; the rest are
 * created per instance. The default card controls mapper is built with the same section mapper.
 * The component is attached afterwards from the finished view data.
 */
package globalsell.mapping

import app.globalsell.control.ControlMapper
import app.sell.mapper.ConditionsItemMapper
import app.sell.mapper.CreditCardControlsMapper
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.PaymentMethodItemMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import au.com.sollatra.globalsellmodule.domain.entity.PayPalDescriptionDetailsViewData
import au.com.sollatra.globalsellmodule.domain.entity.TermsAndConditionsPaymentViewData
import au.com.sollatra.globalsellmodule.domain.entity.ValidationMessagesViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPaymentComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import globalsell.control.CloseControlMapper
import globalsell.control.NextControlMapper
import globalsell.mapping.FormControlTextBoxSectionMapper

/**
 * The payment section of the create-ad flow: title, merchant code, close/next/submit controls, terms, card fields,
 * validation messages, the payment methods, promo code with its apply control, amounts and the card controls; drawn
 * as the payment method choice (title and methods). Null input gives null.
 */
class SellerCreateAdPaymentMapper(
    private val sectionMapper: SectionViewMapper,
    private val paymentMethodItemMapper: PaymentMethodItemMapper,
    private val textBoxMapper: FormControlTextBoxSectionMapper,
    private val creditCardControlsMapper: CreditCardControlsMapper = CreditCardControlsMapper(sectionMapper),
    private val controlMapper: ControlMapper = ControlMapper(),
    private val closeControlMapper: CloseControlMapper = CloseControlMapper(),
    private val nextControlMapper: NextControlMapper = NextControlMapper(),
    private val conditionsItemMapper: ConditionsItemMapper = ConditionsItemMapper(),
    private val errorMessagesItemMapper: ErrorMessagesItemMapper = ErrorMessagesItemMapper()
) : DataMapper<SellerCreateAdPaymentSectionViewData, SellerCreateAdPaymentSectionData> {

    /**
     * Null input gives null. The next control mapper serves both the next and the submit control,
     * so both are mapped by the same rules.
     */
    override fun executeMapping(type: SellerCreateAdPaymentSectionData?): SellerCreateAdPaymentSectionViewData? = type?.let {
        // Conditions, validation messages and payment methods use mapNotNull, so an entry that
        // maps to null is dropped: three methods with one unmappable give two. Fields use map, so
        // a field that maps to null stays in the list as null. Terms, validation messages and
        // PayPal details are built only when their data is present.
        SellerCreateAdPaymentSectionViewData(
            sectionType = it.type,
            title = it.title,
            merchantCode = it.merchantCode,
            closeControl = closeControlMapper.executeMapping(it.closeControl),
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            submitControl = nextControlMapper.executeMapping(it.submitControl),
            termsAndConditions = it.termsAndConditions?.let { terms ->
                TermsAndConditionsPaymentViewData(
                    terms.title,
                    terms.conditions?.mapNotNull { condition -> conditionsItemMapper.executeMapping(condition) },
                    terms.acceptLabel
                )
            },
            sessionId = it.sessionId,
            cardProviderLogosUrls = it.cardProviderLogosUrls,
            fields = it.fields?.map { field -> sectionMapper.executeMapping(field) },
            validationMessages = it.validationMessages?.let { messages ->
                ValidationMessagesViewData(messages.items?.mapNotNull { item -> errorMessagesItemMapper.executeMapping(item) })
            },
            payPalDescriptionDetails = it.payPalDescriptionDetails?.let { details ->
                PayPalDescriptionDetailsViewData(details.title, details.description, details.iconUrl)
            },
            subtitle = it.subtitle,
            items = it.items?.mapNotNull { item -> paymentMethodItemMapper.executeMapping(item) },
            promocode = textBoxMapper.executeMapping(it.promocode),
            applyControl = controlMapper.executeMapping(it.applyControl),
            invalidPromoCode = it.invalidPromoCode,
            promoCodeApplied = it.promoCodeApplied,
            description = it.description,
            instruction = it.instruction,
            amountPayableLabel = it.amountPayableLabel,
            amountPayable = it.amountPayable,
            value = it.value,
            cardProviderLogos = sectionMapper.executeMapping(it.cardProviderLogos),
            creditCardControls = creditCardControlsMapper.executeMapping(it.creditCardControls)
        ).apply {
            // The component reads title and items back from the constructed view data, so the
            // payment method choice shows exactly the methods that survived mapNotNull above.
            composeComponentVD = SellerAdPaymentComponentVD(title = title, items = items)
        }
    }
}
