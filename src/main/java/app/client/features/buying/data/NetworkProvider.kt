package app.client.features.buying.data

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.client.core.buying.service.NetworkProviderRegistry
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.buyingmodule.navigationmanager.resolveActionDestination
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment

/**
 * The buying module's service, as BuyingRouteConfig binds it: an action's screen is built by the
 * buying module's navigation (resolveActionDestination) and handed to the caller's callbacks.
 */
class NetworkProvider : NetworkProviderRegistry {

    override fun navigate(
        actionData: ActionViewData?,
        onFragmentReady: (BaseFragment) -> Unit,
        onDialogReady: ((DialogFragment) -> Unit)?,
        onActivityReady: (Intent, Boolean) -> Unit,
        fragment: Fragment?,
        context: Context
    ) = resolveActionDestination(actionData, onFragmentReady, onDialogReady, onActivityReady, fragment, context)

    /** A listing's section view: the Merlin stock detail (MerlinStockDetailsFragment), opened on its "StockId". */
    override fun createSectionView(networkID: String): BaseFragment? =
        MerlinStockDetailsFragment().apply { arguments = bundleOf("StockId" to networkID) }
}
