package au.com.sollatra.basemodule.api.data.commons

/**
 * A page of the seller API (an ad's edit, draft or complete page) as the sell flow opens it: its title.
 */
open class SellerData : PageData() {
    var title: String? = null
}
