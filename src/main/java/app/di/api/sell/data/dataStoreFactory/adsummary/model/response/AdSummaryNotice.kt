package app.di.api.sell.data.dataStoreFactory.adsummary.model.response

/** A notice shown on an ad summary. */
class AdSummaryNotice(var message: String? = null)
