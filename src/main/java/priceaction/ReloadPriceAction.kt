package priceaction

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * Asks the sell flow to reload the listing's price text box for the price entered (the request
 * view model builds the reload url from its listing id and price).
 */
class ReloadPriceAction : ActionViewData()
