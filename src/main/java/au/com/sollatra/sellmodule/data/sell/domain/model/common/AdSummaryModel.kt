package au.com.sollatra.sellmodule.data.sell.domain.model.common

import app.mobile.client.features.sell.store.data.remote.action.SellAction

/**
 * An action that opens a page of the sell flow ("open-with-page-action", an ad's edit): the address the page is
 * requested at (spec) and the parameters sent with it (data).
 */
open class AdSummaryModel : SellAction() {
    var url: String? = null
    var parameters: Map<String, String>? = null

    fun spec(): String? = url

    fun data(): Map<String, String>? = parameters
}
