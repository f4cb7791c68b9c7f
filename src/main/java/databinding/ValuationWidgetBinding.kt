/*
 * Gives typed access to the eight views of one way to sell the car, each found once when the
 * binding is built. It sets no content and no listeners, leaving that to whoever inflates it.
 * Because the constructor is private, inflate is the only way to get one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R

/**
 * View binding of res/layout/view_component_valuation_widget_item.xml (a way to sell the car: icon,
 * title, subtitle, instant-offer text, action button or estimated value, reasons header and list).
 */
class ValuationWidgetBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val image: ImageView = rootView.findViewById(R.id.valuationImage)
    val title: TextView = rootView.findViewById(R.id.valuationTitle)
    val subtitle: TextView = rootView.findViewById(R.id.valuationSubtitle)
    val textInstantOffer: TextView = rootView.findViewById(R.id.textInstantOffer)
    val actionBtn: Button = rootView.findViewById(R.id.valuationActionButton)
    val estimatedText: TextView = rootView.findViewById(R.id.estimatedText)
    val headerText: TextView = rootView.findViewById(R.id.reasonsHeaderText)
    val itemsReasonForSelling: RecyclerView = rootView.findViewById(R.id.itemsReasonForSelling)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ValuationWidgetBinding {
            // The parent is passed only for layout params; the view is added by hand when
            // attachToParent is true, and a null parent leaves it detached.
            val root = inflater.inflate(R.layout.view_component_valuation_widget_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return ValuationWidgetBinding(root as LinearLayout)
        }
    }
}
