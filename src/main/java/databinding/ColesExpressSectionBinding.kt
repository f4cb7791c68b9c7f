/*
 * Wraps the section layout and keeps its three views in step with one section value: each
 * assignment of section rewrites the title, description and button text. The button's click
 * listener is set once at construction and reads whatever section and callback are current when
 * the click happens.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.colesexpress.ColesExpressViewComponent
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData

/**
 * Binding of res/layout/view_component_section_coles_express.xml (the fuel partner section):
 * setting the section shows its title, text and button; the button hands the section's action to
 * the callback.
 */
class ColesExpressSectionBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val titleText: TextView = rootView.findViewById(R.id.colesExpressTitle)
    val descriptionText: TextView = rootView.findViewById(R.id.colesExpressDescription)
    val actionButton: Button = rootView.findViewById(R.id.colesExpressButton)

    var section: ColesExpressSectionViewData? = null
        set(value) {
            field = value
            titleText.showText(value?.title)
            descriptionText.showText(value?.description)
            // The button gets text only when the section has an action. With a null action, or no
            // section at all, showText receives null.
            actionButton.showText(if (value?.action != null) value.buttonText else null)
        }

    var callback: ColesExpressViewComponent.ActionCallback? = null

    init {
        // A click does nothing unless a section with a non-null action and a callback are both
        // set.
        actionButton.setOnClickListener { section?.action?.let { callback?.onAction(it) } }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ColesExpressSectionBinding {
            val root = inflater.inflate(R.layout.view_component_section_coles_express, parent, false)
            // With a null parent, the view is returned unattached even when attachToParent is
            // true.
            if (attachToParent) parent?.addView(root)
            return ColesExpressSectionBinding(root as LinearLayout)
        }
    }
}
