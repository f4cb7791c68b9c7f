/*
 * Binds one checkbox control of the enquiry form plus an info button. Each toggle is recorded
 * either in the dialog view model's control list or through the action handler, depending on
 * isNewEnquiry.
 */
package app.enquiry.form

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.EnquiryCheckboxBinding

@Instrumented
class EnquiryCheckboxViewHolder constructor(
    private val binding: EnquiryCheckboxBinding,
    private val viewModel: EnquiryFormDialogViewModel?,
    private val listener: EnquiryFormActionsListener?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ControlVD?,
        actionListener: EnquiryFormActionHandler,
        isNewEnquiry: Boolean?,
    ) {
        if (item == null) return

        binding.checkbox.apply {
            // Clearing the listener first stops the isChecked assignment below from firing the
            // listener left by the item this recycled holder showed before.
            setOnCheckedChangeListener(null)
            isChecked = item.checked.isNotNullOrFalse()
            text = item.label
            setOnCheckedChangeListener { button, isChecked ->
                if (isNewEnquiry == false) {
                    viewModel?.apply {
                        controlsLiveData?.value?.let { controls ->
                            controls.find { it == item }?.checked = isChecked
                            controlsLiveData?.postValue(controls)
                        }
                    }
                } else {
                    actionListener.updateChecked(item, isChecked)
                }
            }
        }

        binding.infoButton.apply {
            // The info button shows only when the control has a non-empty info link.
            isVisible = item.infoLink.isNotNullOrEmpty()
            setOnClickListener { view ->
                listener?.onInfoClick(view, item)
            }
        }
    }
}
