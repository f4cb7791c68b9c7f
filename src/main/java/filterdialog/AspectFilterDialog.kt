package filterdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData

/**
 * The refine screen's keyword sheet (a KEYWORD row): the row's name as title and a text field
 * opened on the keyword in force. Apply hands back the row's action placeholder with its "<!...!>"
 * token filled with the typed text, as the postcode sheet fills its own
 * (AspectFilterListener.onKeywordApplied); an empty text hands back an empty string, which leaves
 * the search as it is.
 */
class AspectFilterDialog : BaseDialogFragment() {

    interface AspectFilterListener {
        fun onKeywordApplied(actionPlaceHolder: String)
    }

    private var listener: AspectFilterListener? = null

    fun setListener(listener: AspectFilterListener) {
        this.listener = listener
    }

    override fun tagName(): String = "AspectFilterDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        val input = EditText(context).apply {
            isSingleLine = true
            setText(args.getString(ARG_KEYWORD))
            hint = args.getString(ARG_TITLE)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = args.getString(ARG_TITLE) })
            addView(input)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { applyKeyword(input.text.toString()) }
            })
        }
    }

    private fun applyKeyword(text: String) {
        val keyword = text.trim()
        val placeholder = requireArguments().getString(ARG_PLACEHOLDER).orEmpty()
        listener?.onKeywordApplied(if (keyword.isEmpty()) "" else fillToken(placeholder, keyword))
        dismiss()
    }

    companion object {
        private const val ARG_PLACEHOLDER = "actionPlaceHolder"
        private const val ARG_TITLE = "title"
        private const val ARG_KEYWORD = "keyword"
        private const val PADDING_DP = 16

        /** The sheet sends no tracking of its own: [nonAspectTrackingData] is not used. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            actionPlaceHolder: String,
            title: String,
            keyword: String?,
            nonAspectTrackingData: NonAspectTrackingViewData?
        ) = AspectFilterDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_PLACEHOLDER, actionPlaceHolder)
                putString(ARG_TITLE, title)
                putString(ARG_KEYWORD, keyword)
            }
        }

        /** The placeholder with its first "<!...!>" token replaced by [value]; one without a token stays as it is. */
        fun fillToken(placeholder: String, value: String): String =
            if (placeholder.contains("<!") && placeholder.contains("!>")) {
                placeholder.substringBefore("<!") + value + placeholder.substringAfter("!>")
            } else {
                placeholder
            }
    }
}
