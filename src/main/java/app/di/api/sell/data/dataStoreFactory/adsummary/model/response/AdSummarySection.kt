package app.di.api.sell.data.dataStoreFactory.adsummary.model.response

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData

/** An ad summary: its heading, subtitle, description and footer, its sections (form groups), buttons and notice. */
class AdSummarySection : ApiSectionData() {
    var heading: String? = null
    var subtitle: String? = null
    var description: String? = null
    var footer: String? = null
    var sections: List<ApiSectionData?>? = null
    var actions: AdSummaryButtons? = null
    var notice: AdSummaryNotice? = null
}
