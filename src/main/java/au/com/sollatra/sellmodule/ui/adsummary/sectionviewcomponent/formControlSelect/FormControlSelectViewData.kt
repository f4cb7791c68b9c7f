package au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect

import androidx.databinding.ObservableField
import java.io.Serializable

/**
 * A form's select control as its option list page shows it: the title, the control's type ("city", "suburb", ...),
 * the filter of its options request ("country=CL"), its options and the option picked.
 */
class FormControlSelectViewData(
    title: String?,
    val type: String?,
    val filter: String?,
    val options: List<FormControlSelectOption>?
) : Serializable {
    val title = ObservableField(title)
    var selectedOption: FormControlSelectOption? = null
}
