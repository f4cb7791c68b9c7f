/*
 * Wraps the barcode footer, whose layout is a lone TextView. inflate builds the binding, and each
 * setBarcodeItemViewData call writes the section's text through showText, hiding the view when the
 * section or its text is null or empty.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData

/**
 * Binding of res/layout/view_component_section_barcode_footer.xml (the fine print under the
 * barcode); setting the section shows its text.
 */
class BarCodeFooterBinding private constructor(private val rootView: TextView) : ViewBinding {
    val footerText: TextView = rootView

    override fun getRoot(): View = rootView

    fun setBarcodeItemViewData(item: BarCodeFooterSectionViewData?) {
        footerText.showText(item?.text)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BarCodeFooterBinding {
            val root = inflater.inflate(R.layout.view_component_section_barcode_footer, parent, false)
            if (attachToParent) parent?.addView(root)
            // The cast requires the layout's root to be a TextView, which also serves as
            // footerText.
            return BarCodeFooterBinding(root as TextView)
        }
    }
}
