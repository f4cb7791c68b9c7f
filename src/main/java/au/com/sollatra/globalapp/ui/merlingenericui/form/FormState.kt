/*
 * Models the four states a form screen can be in. Only Success carries data: it always has the
 * list view data, while the action view data and presentation default to null.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.form

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData

sealed class FormState {
    data object Loading : FormState()
    data class Success(
        val viewData: MerlinDataListViewData,
        val actionViewData: MerlinGenericActionViewData? = null,
        val presentation: TQPresentationViewData? = null
    ) : FormState()
    data class Error(val exception: Exception) : FormState()
    data object NoData : FormState()
}
