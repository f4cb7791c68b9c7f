/*
 * Wraps the barcode description section: inflate builds the view and the binding,
 * setBarcodeItemViewData writes the section's texts, and setCallback stores where the link's tap
 * goes. The section and the callback are kept in fields, so a tap acts on whichever were set last,
 * in either order. showText, shared with the other barcode bindings, hides a text view instead of
 * showing it empty.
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
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent

/**
 * Binding of res/layout/view_component_section_barcode_description.xml (the barcode's title,
 * description and link); setting the section shows its texts, and the link hands its action to the
 * callback.
 */
class BarCodeDescriptionBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val container: LinearLayout = rootView
    val titleText: TextView = rootView.findViewById(R.id.barcodeDescriptionTitle)
    val descriptionText: TextView = rootView.findViewById(R.id.barcodeDescriptionText)
    val linkButton: Button = rootView.findViewById(R.id.barcodeDescriptionLink)
    private var callback: BarCodeDescriptionViewComponent.ActionCallback? = null
    private var item: BarCodeDescriptionSectionViewData? = null

    init {
        // Does nothing while the section, its action or the callback is null.
        linkButton.setOnClickListener { item?.action?.let { callback?.onAction(it) } }
    }

    override fun getRoot(): View = rootView

    fun setBarcodeItemViewData(item: BarCodeDescriptionSectionViewData?) {
        this.item = item
        titleText.showText(item?.title)
        descriptionText.showText(item?.description)
        // The link shows only when there is an action to hand on. With no action, or with null or
        // empty link text, it is hidden.
        linkButton.showText(if (item?.action != null) item.linkText else null)
    }

    fun setCallback(callback: BarCodeDescriptionViewComponent.ActionCallback?) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BarCodeDescriptionBinding {
            val root = inflater.inflate(R.layout.view_component_section_barcode_description, parent, false)
            if (attachToParent) parent?.addView(root)
            return BarCodeDescriptionBinding(root as LinearLayout)
        }
    }
}

/** Shows [text], or hides the view when there is none. */
internal fun TextView.showText(text: String?) {
    this.text = text
    // GONE rather than INVISIBLE, so an absent text takes no space.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
