/*
 * Defines a closed set of navigation commands, each case carrying only the data its handler needs,
 * from nothing for None and DismissView to full view data for Navigate and ShowPartial. Because
 * the class is sealed, a when over it can be exhaustive without an else branch, so adding a case
 * makes every such when handle it.
 */
package app.navigation2

import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData

sealed class NavigationAction {

    /**
     * A data object has one instance and prints its own name, so None can be compared with == or
     * matched directly.
     */
    data object None : NavigationAction()

    data class Navigate(val actionViewData: TQActionViewData, val viewData: MerlinDataListViewData, val screenId: String?) : NavigationAction()

    data class ShowModal(val partialsKey: String, val partials: HashMap<String, TQPartialViewData>, val navBars: List<TQNavigationBarViewData>?) : NavigationAction()

    /**
     * Unlike ShowModal, this case also carries tracking, a screen id and list view data.
     */
    data class ShowPartial(val partialsKey: String, val partials: HashMap<String, TQPartialViewData>, val navBars: List<TQNavigationBarViewData>?, val tracking: TQTrackingViewData?, val screenId: String?, val viewData: MerlinDataListViewData) : NavigationAction()

    data object DismissView : NavigationAction()
    data class DismissModal(val actionViewData: TQActionViewData) : NavigationAction()

    data class OpenWebLink(val actionViewData: TQActionViewData) : NavigationAction()

    data class MakeCall(val actionViewData: TQActionViewData) : NavigationAction()

    data class ShowToast(val toastViewData: TQToastViewData) : NavigationAction()

    data class ReloadPartials(val postBackUrl: String, val pollInterval: Long?) : NavigationAction()

    data class PopToScreen(val targetScreenId: String) : NavigationAction()

    data class RefreshPreviousScreen(val shouldDismiss: Boolean) : NavigationAction()
}
