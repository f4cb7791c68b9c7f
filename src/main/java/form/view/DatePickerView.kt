/*
 * Shows a form item's date as tappable text. Tapping opens a DatePickerDialog that starts at
 * today. A pick writes a display string and an epoch-second timestamp into the item data, stores a
 * yyyy-MM-dd string as the wrapper text and notifies both listeners. The wrapper built in bind
 * supplies the submit key, and its text is the submitted value. Validity reports whether the shown
 * text differs from the item's displayValue and whether any text is shown, so SectionView can
 * combine these across fields.
 */
package form.view

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.util.DateUtils
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import databinding.DatePickerViewBinding
import garage.FormGroupItemWrapper
import java.util.Calendar

class DatePickerView @JvmOverloads constructor(
    context: Context,
) : RelativeLayout(context) , ControlView {
    private var binding: DatePickerViewBinding? = null

    var listener : ToolTipPopup.Listener? = null


    init { setBinding(context) }


    private fun showDatePicker(
        anchor: DatePickerView,
        data: FormGroupItemViewData,
        listener: DatePickerListener,
        toolTipListener: ToolTipPopup.Listener?,
        v: View
    ) {
        val cal = Calendar.getInstance()
        val day   = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year  = cal.get(Calendar.YEAR)

        // The dialog's month is zero-based, like Calendar.MONTH, so the initial values pass
        // straight through.
        val dialog = DatePickerDialog(anchor.context, { picker, y, m, d ->
            onDateSelected(data, anchor, listener, toolTipListener, picker, y, m, d)
        }, year, month, day)

        dialog.show()
    }

    private fun onDateSelected(
        data: FormGroupItemViewData,
        anchor: DatePickerView,
        listener: DatePickerListener,
        toolTipListener: ToolTipPopup.Listener?,
        v: DatePicker,
        y: Int,
        m: Int,
        d: Int
    ) {
        val calendar = DateUtils.calendarOf(d, m, y)
        // calendar.time is a Date; its millisecond time divided by 1000 gives seconds, e.g.
        // 1700000000123 ms becomes "1700000000".
        val epoch = calendar.time

        val displayString = DateUtils.formatDisplayDate(calendar) ?: ""
        data.displayDate = displayString
        // epoch seconds
        data.timestamp = (epoch.time / 1000).toString()

        // This wrapper text, not the display string, is what submitkeyValueMap sends for this
        // item.
        val tsString = DateUtils.formatDate(calendar, "yyyy-MM-dd")
        anchor.binding?.wrapper?.text = tsString
        anchor.binding?.dateText?.text = data.displayValue

        listener.onDateSet(data , displayString)
        // Any pick is reported as a change to the tooltip listener, even if the same date is
        // chosen again.
        toolTipListener?.onValueChanged(true)
    }

    private fun setBinding(context: Context) {
        binding = DatePickerViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override val validity: Pair<Boolean, Boolean>
        get() = Pair(this.isChanged, getHasText())

    /**
     * A single entry maps the item's key to the wrapper text, which stays initialText until a date
     * is picked.
     */
    override var submitkeyValueMap: Map<String, String?>
        get() = mapOf(
            binding?.wrapper?.item?.key!! to binding?.wrapper?.text
        )
        set(value) {}

    val isChanged: Boolean
        get()  = binding?.wrapper?.item?.displayValue != binding?.dateText?.text.toString()

    fun bind(
        itemDatePickerViewData: FormGroupItemViewData,
        datePickerItemOnDataSetListener: DatePickerListener,
        listener: ToolTipPopup.Listener?,
    ) {
        this.listener = listener
        this.binding?.wrapper = FormGroupItemWrapper(itemDatePickerViewData)
        // Starting the wrapper text at initialText means an unpicked field still submits its
        // original value.
        this.binding?.wrapper?.text = this.binding?.wrapper?.item?.initialText
        this.binding?.dateText?.setOnClickListener { v: View ->
            showDatePicker(this, itemDatePickerViewData, datePickerItemOnDataSetListener, listener, v)
        }
    }

    val errorMessages: String?
        get() {
            return binding?.wrapper?.item?.validators?.get(0)?.validationMessage
        }

    fun getHasText(): Boolean  = binding?.dateText?.text?.toString()?.isNotBlank() == true

}
