package au.com.sollatra.sellmodule.payment.ui.page.model.type

/**
 * The form types of the legacy payment pages and their controls, by the value the seller API sends
 * (fromValue; fromType is the same look-up). An unknown value gives null.
 */
enum class FormControlType(val value: String) {
    SELLER_CREATE_AD_SELECT_PACKAGE("seller-create-ad-select-package"),
    SELLER_CREATE_AD_POST_ADDRESS("seller-create-ad-post-address"),
    SELLER_CREATE_AD_PAYMENT("seller-create-ad-payment"),
    SELLER_CREATE_AD_PAYMENT_COMPLETE("seller-create-ad-payment-complete"),
    FORM_CONTROL_TEXTBOX("form-control-textbox"),
    FORM_CONTROL_SELECT_LIST_GROUP("form-control-select-list-group"),
    REGIONS_DROPDOWN("regions-dropdown"),
    CITIES_DROPDOWN("cities-dropdown");

    companion object {
        fun fromValue(value: String?): FormControlType? = values().firstOrNull { it.value == value }

        fun fromType(type: String?): FormControlType? = fromValue(type)
    }
}
