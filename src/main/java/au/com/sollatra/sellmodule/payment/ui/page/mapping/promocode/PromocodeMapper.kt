package au.com.sollatra.sellmodule.payment.ui.page.mapping.promocode

/** The promocode mapper PaymentPageMapper is made with (and hands out); no page form maps through it yet. */
class PromocodeMapper
