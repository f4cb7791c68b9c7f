package au.com.sollatra.sellmodule.data.sell.domain.model.draft.page.model

import au.com.sollatra.basemodule.api.data.commons.SellerData

/** A draft ad's page, as an ad action opens it (the sell flow shows it full screen, not as a modal). */
class DraftPage : SellerData()
