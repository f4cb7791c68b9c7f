/*
 * Turns an AdSummaryModel into observable fields for an ad summary page, with each assignment to
 * model pushing the new data into the LiveData fields. Only a model whose sectionItem is an
 * AdSummarySection updates anything; any other model leaves every field as it was. Its form-group
 * sections become FormGroupItemViewModel items, and every other section type is dropped.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.tentaclePage

import androidx.lifecycle.MutableLiveData
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.AdSummaryButtons
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.AdSummaryNotice
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.AdSummarySection
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.formgroupsection.FormGroup
import app.di.api.sell.data.dataStoreFactory.common.AdSummaryModel
import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import au.com.sollatra.basemodule.section.SectionViewItem
import au.com.sollatra.sellmodule.ui.adsummary.views.formgroup.FormGroupItemViewModel
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

class AdSummaryViewModel : BaseViewModel() {

    val heading = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val sections = MutableLiveData<List<SectionViewItem>>()
    private val footer = MutableLiveData<String>()
    val actions = MutableLiveData<AdSummaryButtons>()
    private val notice = MutableLiveData<AdSummaryNotice>()
    /**
     * Starts true and is only recalculated when an AdSummarySection arrives, so it stays true
     * until a model carries one.
     */
    var descriptionVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
        private set

    var currentSection: SectionViewItem? = null

    /**
     * Assigning a model refreshes the fields straight away, so observers see new values as soon as
     * the model is replaced.
     */
    var model: AdSummaryModel = AdSummaryModel()
        set(value) {
            field = value
            populateFields(value)
        }

    /**
     * The property initializer does not run the setter, so the default model is passed through by
     * hand here.
     */
    init {
        populateFields(model)
    }

    private fun populateFields(summaryModel: AdSummaryModel?) {
        if (summaryModel == null)
            return
        val data = summaryModel.sectionItem
        // A sectionItem of any other type returns without touching the fields, so earlier values
        // stay visible.
        if (data != null && data is AdSummarySection) {
            heading.value = data.heading
            subtitle.value = data.subtitle
            description.value = data.description
            footer.value = data.footer

            val formGroups = data.sections
            // When sections is null, the previous list is kept rather than cleared.
            if (formGroups != null) {
                sections.value = toFormGroupItems(formGroups)
            }
            actions.value = data.actions
            notice.value = data.notice
            // Visibility comes from the heading, not the description: a heading of null or ""
            // gives false, and "Ute" gives true.
            descriptionVisible.value = !(data.heading.isNullOrEmpty())
        }
    }

    /**
     * Keeps the input order and skips null entries. For example, [form-group, null, notice,
     * form-group] yields two items, and an empty or null list yields an empty one.
     */
    private fun toFormGroupItems(list: List<ApiSectionData?>?): List<SectionViewItem> {
        val formGroupItemViewModels = mutableListOf<SectionViewItem>()
        list?.forEach {
            when (it?.type) {
                "form-group" -> {
                    // The type string is the only check before the cast, so every entry of type
                    // "form-group" must really be a FormGroup.
                    formGroupItemViewModels.add(FormGroupItemViewModel(it as FormGroup))
                }
            }
        }
        return formGroupItemViewModels
    }
}
