package au.com.sollatra.basemodule.api.data.commons

/**
 * A page of the seller API (an ad's edit, draft or complete page) as the sell flow opens it: its type and title.
 */
open class SellerData : PageData() {
    var pageType: String? = null
    var title: String? = null
}
