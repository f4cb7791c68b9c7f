package au.com.sollatra.sellmodule.payment.ui.page.mapping.validation

/**
 * The validation messages' mapper PaymentPageMapper is made with (and hands out); nothing maps through it yet:
 * a field's messages come with its rules (ValidatorsItemMapper).
 */
class ValidationMessagesDataMapper
