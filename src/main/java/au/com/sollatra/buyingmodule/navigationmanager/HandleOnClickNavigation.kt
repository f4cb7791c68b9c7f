package au.com.sollatra.buyingmodule.navigationmanager

import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * Opens the destination of [action] from [fragment], as managerDestinationWithBundle does. A
 * screen shown inside a bottom sheet ([isBottomSheetFragment]) opens the action's dialogs over
 * itself (its child fragment manager), else over its host.
 */
fun handleOnClickNavigation(action: ActionViewData?, fragment: Fragment, isBottomSheetFragment: Boolean = false) =
    managerDestinationWithBundle(
        action,
        { dialog ->
            val manager = if (isBottomSheetFragment) fragment.childFragmentManager else fragment.parentFragmentManager
            dialog.show(manager, dialog.javaClass.simpleName)
        },
        fragment
    )
