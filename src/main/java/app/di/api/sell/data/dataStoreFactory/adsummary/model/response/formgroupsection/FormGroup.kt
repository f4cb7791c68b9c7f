package app.di.api.sell.data.dataStoreFactory.adsummary.model.response.formgroupsection

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData

/** A "form-group" section of an ad summary: a titled group of the ad's details. */
class FormGroup : ApiSectionData() {
    var title: String? = null
}
