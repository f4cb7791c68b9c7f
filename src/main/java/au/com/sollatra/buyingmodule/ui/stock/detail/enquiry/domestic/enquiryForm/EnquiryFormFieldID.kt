/*
 * Enumerates the enquiry form's fields, pairing each constant with a fixed string key held in id.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

enum class EnquiryFormFieldID(val id: String) {

    COMMENT("comment"),
    NAME("name"),
    EMAIL("email"),
    PHONE("phone"),
    POSTCODE("postcode"),
    NEED_FINANCE("needFinance"),
    SURVEY("survey"),
    HAVE_TRADE_IN("haveTradeIn"),
    NEED_INSURANCE("needInsurance"),
    CONFIRM_DEALERS_RESPONSE("confirmDealersResponse"),
    OPT_IN_FOR_TRADE_IN("OptInForTradeIn"),
    /**
     * The key differs from the constant name, so matching by id needs
     * "isDealerFinanceSubscription".
     */
    FINANCE_SUBSCRIPTION("isDealerFinanceSubscription"),
}
