package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog of the listing screens: a title with a text (newInstance), or a title with a list of
 * options whose pick goes to the listener by its value (newOptionsInstance). The listener is not
 * kept across a recreation of the dialog.
 */
class ReportAdDialog : DialogFragment() {

    private var listener: ReportOptionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext()).setTitle(args.getString(TITLE))
        val labels = args.getStringArrayList(OPTION_LABELS)
        val values = args.getStringArrayList(OPTION_VALUES)
        if (labels != null && values != null) {
            builder.setItems(labels.toTypedArray()) { _, which -> listener?.onOptionItemSelected(values[which]) }
        } else {
            builder.setMessage(args.getString(CONTENT)).setPositiveButton(android.R.string.ok, null)
        }
        return builder.create()
    }

    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val OPTION_LABELS = "optionLabels"
        private const val OPTION_VALUES = "optionValues"

        @JvmStatic
        fun newInstance(title: String?, content: String?) = ReportAdDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(CONTENT, content)
            }
        }

        /** [options] maps each shown label to the value the listener gets. */
        @JvmStatic
        fun newOptionsInstance(title: String?, options: Map<String, String>, listener: ReportOptionListener) =
            ReportAdDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putStringArrayList(OPTION_LABELS, ArrayList(options.keys))
                    putStringArrayList(OPTION_VALUES, ArrayList(options.values))
                }
            }
    }
}
