/*
 * Wraps one benefit row. setBenefitItem and setClickHandler store their values, and
 * executePendingBindings writes the item's texts and image and wires the row's tap. It must run
 * after setBenefitItem for a new item to be shown or tapped.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.memberbenefit.BenefitClickHandler
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils

/**
 * Binding of res/layout/item_benefit.xml (one benefit: image, title, text); the item and the click
 * handler are set first and shown by executePendingBindings, and a tap hands the item on.
 */
class BenefitItemBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val image: ImageView = rootView.findViewById(R.id.benefitImage)
    val title: TextView = rootView.findViewById(R.id.benefitTitle)
    val text: TextView = rootView.findViewById(R.id.benefitText)

    private var benefitItem: BenefitItemSectionViewData? = null
    private var clickHandler: BenefitClickHandler? = null

    override fun getRoot(): View = rootView

    fun setBenefitItem(item: BenefitItemSectionViewData?) {
        benefitItem = item
    }

    fun setClickHandler(handler: BenefitClickHandler?) {
        clickHandler = handler
    }

    fun executePendingBindings() {
        val item = benefitItem
        title.showText(item?.title)
        text.showText(item?.text)
        // The image view is hidden for a null or empty URL, and ImageLoadingUtils loads it only
        // otherwise.
        image.visibility = if (item?.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        item?.imageUrl?.takeIf { it.isNotEmpty() }?.let { ImageLoadingUtils.loadImage(image, it) }
        // The item is captured as it was at this call, but the handler is read at tap time, so a
        // handler set later still receives the tap. With no item, the tap does nothing.
        rootView.setOnClickListener { item?.let { clickHandler?.onBenefitClick(it) } }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BenefitItemBinding {
            val root = inflater.inflate(R.layout.item_benefit, parent, false)
            if (attachToParent) parent?.addView(root)
            return BenefitItemBinding(root as LinearLayout)
        }
    }
}
