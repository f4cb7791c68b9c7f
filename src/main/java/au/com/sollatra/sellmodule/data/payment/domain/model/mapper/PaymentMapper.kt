package au.com.sollatra.sellmodule.data.payment.domain.model.mapper

import au.com.app.sellmodule.payment.data.networking.model.page.PaymentData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.sellmodule.data.payment.domain.model.page.PaymentPageData

/** Takes the payment form out of a payment page (null for a null page or a page without one). */
class PaymentMapper : Converter<PaymentData, PaymentPageData> {
    override fun convert(source: PaymentPageData?): PaymentData? = source?.payment
}
