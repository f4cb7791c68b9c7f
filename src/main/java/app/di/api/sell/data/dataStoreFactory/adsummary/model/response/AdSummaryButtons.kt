package app.di.api.sell.data.dataStoreFactory.adsummary.model.response

/** An ad summary's buttons (their labels). */
class AdSummaryButtons(var primary: String? = null, var secondary: String? = null)
