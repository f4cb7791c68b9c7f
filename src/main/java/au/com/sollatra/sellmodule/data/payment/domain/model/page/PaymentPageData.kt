package au.com.sollatra.sellmodule.data.payment.domain.model.page

import au.com.app.sellmodule.payment.data.networking.model.page.PaymentData
import au.com.sollatra.basemodule.api.data.commons.PageData

/**
 * A page of the seller API that takes a payment (an ad's select-package, address, payment or payment-complete
 * page): the payment form it carries, as the seller API sends it. PaymentMapper hands it to PaymentPageMapper.
 */
class PaymentPageData(val payment: PaymentData? = null) : PageData()
