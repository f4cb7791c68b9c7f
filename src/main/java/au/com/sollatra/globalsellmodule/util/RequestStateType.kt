package au.com.sollatra.globalsellmodule.util

/**
 * The requests of the post-address page whose state is observed one at a time: loading the
 * payment page, and sending the sticker address form.
 */
enum class RequestStateType {
    FETCH_PAYMENT_DATA,
    POST_STICKER_ADDRESS_FORM
}
