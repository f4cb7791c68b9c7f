/*
 * Rebuilds a vertical list of rows from the my-vehicle section's section-container items, one row
 * per entry across all such containers. Taps go through a stored listener that is read when the
 * tap happens.
 */
package sectionviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

/**
 * The my-vehicle section's container of garage entries (its SECTION_CONTAINER items): one row per
 * entry; a tap hands the entry to the listener, with whether it offers the help-me-choose button.
 */
class MyVehicleContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(item: TextBoxViewData?, hmcMyAccount: Boolean)
    }

    private var listener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setData(data: MyVehicleSectionViewData) {
        removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        data.items?.filter { it.sectionType == SectionType.SECTION_CONTAINER.type }?.forEach { container ->
            container.items?.forEach { entry ->
                addView(TextView(context).apply {
                    // Joins the title (or the label when the title is null) and the value on two
                    // lines. A null part is dropped, so an entry with both parts null shows an
                    // empty row.
                    text = listOfNotNull(entry.title ?: entry.label, entry.value).joinToString("\n")
                    setPadding(padding, padding, padding, padding)
                    // A null result from showHmcButton counts as false here.
                    setOnClickListener { listener?.onItemClick(entry, entry.showHmcButton() == true) }
                })
            }
        }
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        this.listener = listener
    }
}
