package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks for a saved search's new name, starting from its current one. Saving hands the search's
 * id, the new name and its alert frequency to the listener; an empty name or a search without an
 * id saves nothing.
 */
class RenameSearchDialog : DialogFragment() {

    interface Listener {
        fun onRename(searchId: String, newName: String, frequency: String)
    }

    // Not kept across a re-creation: a restored dialog without its listener closes itself.
    private var listener: Listener? = null
    private var searchItem: SearchesItemDataView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null || searchItem == null) dismissAllowingStateLoss()
        val item = searchItem
        val nameField = EditText(requireContext()).apply {
            setHint(R.string.saved_search_name_hint)
            setText(item?.name.orEmpty())
            setSelection(text.length)
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saved_search_rename)
            .setView(nameField)
            .setPositiveButton(R.string.saved_search_save) { _, _ ->
                val newName = nameField.text.toString().trim()
                val searchId = item?.id
                if (newName.isNotEmpty() && searchId != null) {
                    listener?.onRename(searchId, newName, item.frequency.orEmpty())
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        fun newInstance(position: Int, searchItem: SearchesItemDataView, listener: Listener): RenameSearchDialog =
            RenameSearchDialog().apply {
                arguments = Bundle().apply { putInt("position", position) }
                this.searchItem = searchItem
                this.listener = listener
            }
    }
}
