package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.fromControlSelectOptionListPage

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect.FormControlSelectViewData

/** The option list page's data: the select control whose options it lists. */
class FromControlSelectOptionListViewModel : BaseViewModel() {
    private var viewData: FormControlSelectViewData? = null

    fun setViewData(viewData: FormControlSelectViewData?) {
        this.viewData = viewData
    }

    fun getViewData(): FormControlSelectViewData? = viewData
}
