package au.com.sollatra.sellmodule.payment.ui.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.sellmodule.payment.ui.fieldview.FieldItemView
import au.com.sollatra.sellmodule.payment.ui.page.model.field.PaymentItem

/**
 * One row of a payment item list (PaymentFormView's item form): the item's title, else its name. A tap
 * selects the item and reports it to the form's listener.
 */
class PaymentItemView(context: Context) : LinearLayout(context) {

    private val label = TextView(context).also { addView(it) }

    /** Binds the item at [position] of [items]. */
    fun bindList(position: Int, items: List<PaymentItem>?, listener: FieldItemView.FieldItemListener?) =
        bindItem(items!![position], listener)

    fun bindItem(item: PaymentItem, listener: FieldItemView.FieldItemListener?) {
        label.text = item.title ?: item.name
        setOnClickListener {
            item.isSelected = true
            listener?.onItemChanged(item)
        }
    }
}
