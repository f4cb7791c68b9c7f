package au.com.sollatra.sellmodule.ui.adsummary.views.formgroup

import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.formgroupsection.FormGroup
import au.com.sollatra.basemodule.section.SectionViewItem

/** An ad summary's form group as the summary shows it. */
class FormGroupItemViewModel(val formGroup: FormGroup) : SectionViewItem {
    override val sectionType: String?
        get() = formGroup.type
}
