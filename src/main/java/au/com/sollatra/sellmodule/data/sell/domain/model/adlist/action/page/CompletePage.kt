package au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.page

import au.com.sollatra.basemodule.api.data.commons.SellerData

/** The page that completes an ad (its last steps before it goes live), as an ad action opens it. */
class CompletePage : SellerData()
