package au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.basemodel

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.basemodule.api.data.commons.SectionData

/** An action that opens the page it carries (the wizard's next step), with the method it is sent with. */
class OpenWithPageSellAction(val method: String? = null, val page: SectionData? = null) : SellAction()
