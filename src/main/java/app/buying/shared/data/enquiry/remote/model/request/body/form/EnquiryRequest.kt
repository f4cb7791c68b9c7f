package app.buying.shared.data.enquiry.remote.model.request.body.form

import java.io.Serializable

/**
 * The body of a request-a-callback enquiry as the stock detail's callback sheet fills it: the
 * member's name and phone, the page it was sent from and the callback time picked; requestCallback
 * marks it as a callback request. Each field stays null until set.
 */
class EnquiryRequest : Serializable {
    var requestCallback: Boolean? = null
    var phone: String? = null
    var name: String? = null
    var pageSource: String? = null
    var callbackOption: String? = null
}
