/*
 * Binds one enquiry section card: it shows or hides the card from the control's visible flag and
 * lists the section's non-empty contact details in a nested list. It also wires the section button
 * to report or send the enquiry.
 */
package app.enquiry.form

import androidx.recyclerview.widget.RecyclerView
import app.extensions.hide
import app.extensions.show
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.EnquirySectionBinding
import editdata.EditDataListener

@Instrumented
class EnquirySectionViewHolder constructor(
    private val binding: EnquirySectionBinding,
    private val listener: EnquiryFormActionsListener?,
) : RecyclerView.ViewHolder(binding.sectionLayout) {

    fun bind(
        item: ControlVD?,
        actionListener: EnquiryFormActionHandler,
        editDataListener: EditDataListener?,
        isNewEnquiry: Boolean?,
    ) {
        if (item == null) return

        if (item.visible.isTrue()) {
            binding.containerMaterialCardView.show()
        } else {
            binding.containerMaterialCardView.hide()
        }

        with(binding.recyclerView) {
            // A fresh layout manager and adapter are set on each bind, so the nested list always
            // matches the current item.
            layoutManager = WrapContentLinearLayoutManager(binding.sectionLayout.context)
            adapter = ContactDetailAdapter(item.contactDetails?.filter { it.isNotNullOrEmpty() })
        }

        // With isNewEnquiry true, every bind calls openEditData with null arguments and the given
        // edit listener.
        if (isNewEnquiry == true) {
            actionListener.openEditData(null, null, editDataListener)
        }

        // As with the send button, only an explicit false reports the id to the listener; true or
        // null sends the enquiry through the action handler.
        binding.sectionButton.setOnClickListener { view ->
            if (isNewEnquiry == false) {
                listener?.onEnquiryClick(item.id)
            } else {
                actionListener.sendEnquiry(item.id)
            }
        }
    }
}
