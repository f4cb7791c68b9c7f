/*
 * Binds a garage car's info block, resolving the subtitle, value text, items list and action
 * button by id as properties when the binding is constructed. inflate builds the layout detached,
 * optionally attaches it, and wraps the LinearLayout root. setViewData changes only the value text
 * and leaves the other views alone.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import garage.FormGroupItemWrapper

/**
 * Binding of res/layout/item_form_group_text_box_new.xml (a garage car's info block: subtitle,
 * text box value, the info grid and the edit button); setting the view data shows the text box's
 * value.
 */
class FormGroupItemTextBoxNewBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val subtitleText: TextView = rootView.findViewById(R.id.formGroupSubtitle)
    val valueText: TextView = rootView.findViewById(R.id.formGroupValue)
    val itemsList: RecyclerView = rootView.findViewById(R.id.formGroupItemsList)
    val actionButton: Button = rootView.findViewById(R.id.formGroupActionButton)

    override fun getRoot(): View = rootView

    fun setViewData(viewData: FormGroupItemWrapper?) {
        // Prefers the wrapper's own text and falls back to its item's displayValue. With text null
        // and displayValue set, displayValue is shown; a null wrapper passes null to showText.
        valueText.showText(viewData?.text ?: viewData?.item?.displayValue)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FormGroupItemTextBoxNewBinding {
            val root = inflater.inflate(R.layout.item_form_group_text_box_new, parent, false)
            // A null parent with attachToParent true skips attaching rather than failing.
            if (attachToParent) parent?.addView(root)
            // The cast requires the layout's root to be a LinearLayout.
            return FormGroupItemTextBoxNewBinding(root as LinearLayout)
        }
    }
}
