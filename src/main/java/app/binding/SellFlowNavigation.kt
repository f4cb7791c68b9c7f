package app.binding

import actionhandler.handleGlobalSellAction
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.choosevertical.ActionListener
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import navigation.openFragment
import session.authToken

/**
 * Carries out a sell flow action for [fragment] (an ActionListener), as handleGlobalSellAction does: a page opens
 * within the flow, an apiUrl is requested on [genericRequestViewModel], anything else goes back to the fragment.
 * [navigationResID] is the destination the fragment is shown in.
 */
fun navigateWithAction(
    actionViewData: ActionViewData,
    fragment: Fragment,
    genericRequestViewModel: GenericRequestViewModel,
    memberId: String,
    navigationResID: Int?,
    activityLauncher: ActivityResultLauncher<Intent>? = null
) {
    val action = actionViewData as? GlobalSellActionViewData ?: return
    val listener = fragment as? ActionListener ?: return
    handleGlobalSellAction(action, listener, navigationResID, genericRequestViewModel, fragment.context?.authToken().orEmpty(), activityLauncher)
}

/** Opens [target]'s screen of the flow's graph with [bundle] on top of [fragment]'s destination [navigationResID]. */
fun navigateToFragment(fragment: Fragment, target: Fragment, bundle: Bundle, navigationResID: Int?) {
    navigationResID?.let { fragment.openFragment(target, bundle, it) }
}
