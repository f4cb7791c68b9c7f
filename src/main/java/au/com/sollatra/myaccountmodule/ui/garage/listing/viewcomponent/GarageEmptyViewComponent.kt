package au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import emptystate.EmptyViewData

/**
 * The garage's empty state: the page's title and message (setData), or on the manage-cars page one
 * row per text box of the page (bind), a button where the box carries an action. A tap hands the
 * action to the listener.
 */
class GarageEmptyViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface EmptyViewListener {
        fun onActionClicked(act: ActionViewData?) = onActionClick(act)

        /** The manage-cars screen takes the empty state's actions under this name. */
        fun onActionClick(actionViewData: ActionViewData?) = Unit
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun setData(data: EmptyViewData?, listener: EmptyViewListener?) {
        removeAllViews()
        addText(data?.title, bold = true)
        addText(data?.message, bold = false)
    }

    fun bind(items: List<TextBoxViewData>?, listener: EmptyViewListener?) {
        removeAllViews()
        items?.forEach { item ->
            val action = item.getActionViewData()
            if (action != null) {
                addView(Button(context).apply {
                    text = item.title ?: item.label
                    setOnClickListener { listener?.onActionClicked(action) }
                })
            } else {
                addText(item.title ?: item.label ?: item.value, bold = item.title != null)
            }
        }
    }

    private fun addText(text: String?, bold: Boolean) {
        if (text.isNullOrEmpty()) return
        addView(TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER_HORIZONTAL
            if (bold) setTypeface(typeface, Typeface.BOLD)
        })
    }
}
