package au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.adsummary.model.response.action

import app.mobile.client.features.sell.store.data.remote.action.SellAction

/** An action that sends a form (the wizard's picked vehicle) to the seller API: its method, url and parameters. */
class SubmitSellAction(
    val method: String? = null,
    val url: String? = null,
    val params: Map<String, String>? = null
) : SellAction()
