package app.di.api.sell.data.dataStoreFactory.common

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData

/** A legacy sell ad summary page: its section (an AdSummarySection when the page is an ad summary). */
class AdSummaryModel(var sectionItem: ApiSectionData? = null)
