/*
 * Builds one form section. bindSection adds a control view per item to fieldContainer and a
 * ButtonView per generic-button item to buttonContainer. The validity and submit properties then
 * walk fieldContainer's children through the ControlView interface. A parent form can use them to
 * decide whether to enable submit and which key/value pairs to send.
 */
package form.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import databinding.SectionViewBinding

class SectionView @JvmOverloads constructor(
    context: Context
) : RelativeLayout(context) {

    private var binding: SectionViewBinding? = null

    init { setBinding(context) }

    // first: some field has changed; second: every changed field has text
    val validity : Pair<Boolean , Boolean>
        get()  {
            var hasChanged = false
            var hasText = true
            // An unchanged field never lowers hasText. For example, children (true,true),
            // (false,false), (true,false) give (true,false), and children that are all unchanged
            // give (false,true).
            binding?.fieldContainer?.let { container ->
                for (i in 0 until container.childCount) {
                    // Every child of fieldContainer must implement ControlView here, or the cast
                    // throws ClassCastException.
                    val child: ControlView = container.getChildAt(i) as ControlView
                    val validity = child.validity
                    if (validity.first) {
                        hasChanged = validity.first
                        if (!validity.second) {
                            hasText = validity.second
                        }
                    }
                }
            }
            return Pair(hasChanged , hasText)
        }

    private fun collectSubmitMap(): Map<String, String?> {
        val keyValueMap = mutableMapOf<String, String?>()
        binding?.fieldContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is ControlView) {
                    val map = child.submitkeyValueMap
                    // Children are read in order, so a later child with the same key overwrites an
                    // earlier one. Children that are not ControlView are skipped.
                    keyValueMap.putAll(map)
                }
            }
        }
        return keyValueMap
    }

    var submitkeyValueMap: Map<String, String?>
        get() = collectSubmitMap()
        set(value) {}

    private fun setBinding(context: Context) {
        binding = SectionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun bindSection(
        formGroupSectionViewData: EditDetailMyCarViewData,
        datePickerItemOnDataSetListener: DatePickerListener?,
        listener: ToolTipPopup.Listener?
    ) {
        binding?.section = formGroupSectionViewData.formSection
        // Views are appended, not replaced, so calling bindSection again keeps the children from
        // earlier calls. Null items and unknown control types are skipped.
        formGroupSectionViewData.formSection?.items?.forEach { data ->
            if (data == null) return@forEach
            when(data.controlType) {
                "formControlTextbox" -> {
                    val textBoxView = ToolTipPopup(context)
                    textBoxView.bind(data, listener)
                    binding?.fieldContainer?.addView(textBoxView)
                }
                "formControlDatePicker" -> {
                    // Without a DatePickerListener, date-picker items get no view at all.
                    datePickerItemOnDataSetListener?.let {
                        val datePickerView = DatePickerView(context)
                        datePickerView.bind(data, it, listener)
                        binding?.fieldContainer?.addView(datePickerView)
                    }
                }
            }
        }
        formGroupSectionViewData.textBoxSection?.items?.forEach { data ->
            if (data == null) return@forEach
            when (data.sectionType) {
                SectionType.GENERIC_BUTTON.type -> {
                    val btnView = ButtonView(context)
                    btnView.bind(data, listener)
                    binding?.buttonContainer?.addView(btnView)
                }
            }
        }
    }

}
