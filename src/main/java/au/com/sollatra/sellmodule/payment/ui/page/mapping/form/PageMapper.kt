package au.com.sollatra.sellmodule.payment.ui.page.mapping.form

import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper

/** The page mapper PaymentPageMapper is made with and binds to itself; the page forms map in PaymentPageMapper. */
class PageMapper {
    var paymentPageMapper: PaymentPageMapper? = null
}
