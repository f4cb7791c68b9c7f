package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import java.io.Serializable

/**
 * What a refinement select screen hands back when it is done: the filter params built so far, the
 * action that finished it, and the texts shown for the selection. Passed between activities as an
 * extra ("refinementSelect").
 */
data class RefinementSelectDoneViewData(
    val filterParams: HashMap<String, HashMap<String, Any>>? = null,
    val action: TQActionViewData? = null,
    val selectedFilterText: String? = null,
    val groupSummary: String? = null,
    val isDone: Boolean? = null,
    val refinementPath: String? = null,
) : Serializable {
    // A finished selection goes back to the screen that opened it.
    val shouldNavigateBack: Boolean?
        get() = isDone

    // The postback url of the action that finished the selection.
    val postBackUrl: String?
        get() = action?.data?.postBackUrl

    /** The postcode the location filter was set to, handed back with the selection. */
    var zipCode: String? = null

    // The filter params as the refinements post them, and the two postbacks the selection ended
    // with (the group postback is the selected filter text, the shared one the group summary).
    val data: HashMap<String, HashMap<String, Any>>?
        get() = filterParams
    val groupPostBack: String?
        get() = selectedFilterText
    val sharedGroupPostBack: String?
        get() = groupSummary
}
