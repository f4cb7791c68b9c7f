package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView

/**
 * The promo code field of the payment page: the code's text box and the apply button, whose action
 * goes to the page's handler. A page without a promo code or apply control leaves that part hidden.
 */
class PromoCodeInputViewComponent(context: Context) : BaseSectionView(context) {

    private val codeInput = InputTextWithUnitViewComponent(context)
    private val applyButton = Button(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(codeInput)
        column.addView(applyButton)
        addView(column)
    }

    fun bind(sectionVD: SellerCreateAdPaymentSectionViewData, callback: ActionHandler?) {
        val promoCode = sectionVD.promocode
        codeInput.visibility = if (promoCode != null) VISIBLE else GONE
        promoCode?.let { codeInput.bind(it, callback) }
        val apply = sectionVD.applyControl
        applyButton.visibility = if (apply != null) VISIBLE else GONE
        applyButton.text = apply?.label
        applyButton.setOnClickListener {
            callback?.setSectionViewActions(SectionAction.clickAction(apply?.action))
        }
    }
}
