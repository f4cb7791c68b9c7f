/*
 * Shows an alert titled with the on-road costs string, with the action's url as its message and an
 * OK button that only dismisses it. withOnRoadCosts, called before the dialog is shown, stores the
 * action both in the field and in the arguments.
 */
package onroadcosts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import au.com.sollatra.R
import au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts.OnRoadCostsActionVD

/** The on-road costs of a listing: shows what its action carries (the costs link), with an OK button. */
class OnRoadCostsDialogFragment : DialogFragment() {

    private var action: OnRoadCostsActionVD? = null

    fun withOnRoadCosts(action: OnRoadCostsActionVD): OnRoadCostsDialogFragment {
        this.action = action
        arguments = Bundle().apply { putSerializable(ACTION, action) }
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The field is empty after the system recreates the fragment, so the copy in the arguments
        // is read then. If neither holds the action, the message is null.
        val shown = action ?: arguments?.getSerializable(ACTION) as? OnRoadCostsActionVD
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.on_road_costs_title)
            .setMessage(shown?.url)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ACTION = "onRoadCostsAction"
    }
}
