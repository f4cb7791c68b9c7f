/*
 * Renders an enquiry form in a RecyclerView, either as a flat list of ControlVD controls or, for a
 * new enquiry with no controls, as a list of SectionViewData sections. getItemCount,
 * getItemViewType and onBindViewHolder each choose between the two lists using isNewEnquiry and
 * whether controls is empty, and the numeric view type picks the holder built in
 * onCreateViewHolder. Data arrives through updateData or updateFieldsAndSections, and both refresh
 * the whole list. Callbacks from section views are passed on to actionListener, and text field
 * holders are recorded as they bind so that a button can rebind them later.
 */
package app.enquiry.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.EmptyViewHolder
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import app.accordion.AccordionWrapperViewHolder
import accordionwrapper.AccordionWrapperView
import checkboxlist.CheckboxListView
import checkboxlist.CheckboxListViewHolder
import editdata.EditDataListener
import databinding.DisclaimerBinding
import databinding.EnquiryButtonBinding
import databinding.EnquiryCheckboxBinding
import databinding.EnquirySectionBinding
import databinding.TextFieldBinding
import formbutton.FormButtonView
import formbutton.FormButtonViewHolder
import sectioncontainer.SectionContainerView
import sectionholder.SectionContainerViewHolder

/**
 * isNewEnquiry is nullable. A null value counts sections in getItemCount, but getItemId and
 * getItemViewType treat it the same as false.
 */
class EnquiryFormAdapter(
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel?,
    private val disclaimerVD: FormSectionVD?,
    private val enquiryFormActionsListener: EnquiryFormActionsListener,
    private val actionListener: EnquiryFormActionHandler,
    private val isNewEnquiry: Boolean? = false,
    private val editDataListener: EditDataListener? = null,
    private val parentFragment: Fragment? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionContainerView.Listener {
    /**
     * A null list gives zero items wherever controls are counted.
     */
    private var controls: List<ControlVD>? = null
    private var sections: List<SectionViewData>? = null
    /**
     * holders and holderData are parallel lists that share an index. Each bind of a
     * TextFieldViewHolder appends one entry to both, so a recycled holder that binds twice appears
     * twice. This code only ever appends to them.
     */
    private val holders: MutableList<TextFieldViewHolder> = mutableListOf()
    private val holderData: MutableList<ControlVD?> = mutableListOf()

    /**
     * Section views call this because the adapter is passed to them as their listener in
     * onBindViewHolder.
     */
    override fun onActionTriggered(action: ActionViewData?) {
        actionListener.handleAction(action)
    }

    override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
        actionListener.onControlChanged(item, isChecked)
    }

    override fun onEditField(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) {
        actionListener.onEditField(controlVD, textFieldVH, editDataListener)
    }

    override fun getItemCount(): Int {
        // False counts controls. True counts sections unless there are controls, and null counts sections.
        return when (isNewEnquiry) {
            false -> controls?.size.orDefault(0)
            // For example, with isNewEnquiry true, no controls and three sections, the count is 3.
            // With two controls present, the count is 2 whatever the number of sections.
            true -> if (controls.isNullOrEmpty()) sections?.size.orDefault(0) else controls?.size.orDefault(0)
            else -> sections?.size.orDefault(0)
        }
    }

    /**
     * Uses the item's hashCode as its id, or -1 when the list or item is null. Only true reads
     * sections; both false and null read controls.
     */
    override fun getItemId(position: Int): Long = when (isNewEnquiry) {
        true -> sections?.get(position)?.hashCode()?.toLong().orDefault(-1L)
        else -> controls?.get(position)?.hashCode()?.toLong().orDefault(-1L)
    }

    // View types 100-103 render sections, 104-109 render single controls.
    override fun getItemViewType(position: Int): Int {
        // Section view types are used only in the new-enquiry, no-controls case. Otherwise a new
        // enquiry falls through to the control types, so a "checkbox" control gives 106. Any
        // unmatched type gives -1, and onCreateViewHolder turns that into an EmptyViewHolder.
        if (isNewEnquiry == true) {
            if (controls.isNullOrEmpty()) {
                return when (sections?.get(position)?.sectionType) {
                    "sectionContainer" -> 100
                    "accordionWrapper" -> 101
                    "formCheckboxList" -> 102
                    "formButton" -> 103
                    else -> -1
                }
            }
        }
        // "textarea" (104) and "textbox" (105) differ only here, since onCreateViewHolder builds
        // the same TextFieldViewHolder for both.
        return when (controls?.get(position)?.type) {
            "textbox" -> 105
            "textarea" -> 104
            "checkbox" -> 106
            "button" -> 107
            "contactDetails" -> 108
            "disclaimers" -> 109
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull returns null rather than throwing when controls is null or shorter, as it is
        // when sections are shown. Section holders below index by position instead.
        val controlVD = controls?.getOrNull(holder.adapterPosition)
        when (holder) {
            is TextFieldViewHolder -> {
                // The holder and its control are recorded at matching indexes so that
                // rebindHolders can pair them again.
                holders.add(holder)
                holderData.add(controlVD)
                holder.bind(controlVD, isNewEnquiry)
                if (isNewEnquiry == true) {
                    // For a new enquiry, the handler receives the text field holder and
                    // editDataListener to manage editing. The checkbox branch below passes nulls
                    // for both.
                    actionListener.onEditField(controlVD, holder, editDataListener)
                }
            }

            is EnquiryCheckboxViewHolder -> {
                holder.bind(controlVD, actionListener, isNewEnquiry)
                if (isNewEnquiry == true) {
                    actionListener.onEditField(controlVD, null, null)
                }
            }

            is EnquiryButtonViewHolder -> {
                // The lambda lets the button rebind every recorded text field holder with its
                // original control.
                holder.bind(controlVD, { rebindHolders() }, actionListener, isNewEnquiry)
                if (isNewEnquiry == true) {
                    // Registers this adapter with the handler each time a new-enquiry button
                    // binds.
                    actionListener.setEnquiryFormAdapter(this)
                }
            }

            is EnquirySectionViewHolder -> holder.bind(controlVD, actionListener, editDataListener, isNewEnquiry)
            is DisclaimerViewHolder -> holder.bind(disclaimerVD)
            is SectionContainerViewHolder -> {
                // Passing this adapter as the sub-listener routes the container's callbacks
                // through onActionTriggered, onControlChanged and onEditField to actionListener.
                holder.bind(
                    sectionViewData = sections?.get(position),
                    fragmentManager = parentFragment?.parentFragmentManager,
                    subListenerSectionContainer = this@EnquiryFormAdapter,
                    parentFragment = parentFragment,
                )
            }

            is AccordionWrapperViewHolder -> {
                // The accordion reports static view events to this adapter and form button events
                // directly to actionListener.
                holder.bind(
                    sectionViewData = sections?.get(position),
                    fragmentManager = parentFragment?.parentFragmentManager,
                    lifecycleOwner = parentFragment?.viewLifecycleOwner,
                    buyOnlineStaticViewComponentListener = this@EnquiryFormAdapter,
                    formButtonListener = actionListener,
                    parentFragment = parentFragment,
                )
            }
            is CheckboxListViewHolder -> {
                // View type 102 comes only from the "formCheckboxList" section type, and the cast
                // requires that section to be a FormSectionVD.
                holder.bind(
                    sectionViewData = sections?.get(position) as FormSectionVD,
                    formActionHandler = actionListener,
                    fragment = parentFragment,
                )
            }
            is FormButtonViewHolder -> {
                // View type 103 comes only from the "formButton" section type, and the cast
                // likewise requires a FormSectionVD.
                holder.bind(
                    sectionViewData = sections?.get(position) as FormSectionVD,
                    formActionHandler = actionListener,
                    fragment = parentFragment,
                )
            }
        }
    }

    /**
     * Maps each view type from getItemViewType to its holder. Binding-based holders inflate
     * without attaching to parent, since the RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            106 -> EnquiryCheckboxViewHolder(
                binding = EnquiryCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewModel = enquiryFormDialogViewModel,
                listener = enquiryFormActionsListener,
            )

            // Both text control types share one layout and receive the dialog view model.
            104, 105 -> TextFieldViewHolder(
                binding = TextFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                enquiryFormDialogViewModel,
            )

            // The disclaimer holder ignores its control and binds disclaimerVD from the
            // constructor.
            109 ->
                DisclaimerViewHolder(
                    binding = DisclaimerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    listener = enquiryFormActionsListener,
                )

            108 ->
                EnquirySectionViewHolder(
                    binding = EnquirySectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    listener = enquiryFormActionsListener,
                )

            107 ->
                EnquiryButtonViewHolder(
                    binding = EnquiryButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    listener = enquiryFormActionsListener,
                )

            // Section holders wrap custom views built directly from the parent's context rather
            // than from inflated layouts.
            100 -> SectionContainerViewHolder(
                sectionContainerView = SectionContainerView(parent.context),
            )

            101 -> AccordionWrapperViewHolder(AccordionWrapperView(parent.context))

            103 -> FormButtonViewHolder(
                FormButtonView(parent.context),
            )

            102 -> CheckboxListViewHolder(
                CheckboxListView(parent.context),
            )
            else -> EmptyViewHolder(view = View(parent.context))
        }
    }

    /**
     * Forwards the adapter registration to actionListener.
     */
    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        actionListener.setEnquiryFormAdapter(adapter)
    }

    /**
     * Sets the controls shown by the adapter and refreshes it.
     */
    fun updateData(controlList: List<ControlVD>?) {
        // Replaces only the controls and leaves sections as they were. A non-empty list switches a
        // new enquiry back to control view types.
        controls = controlList
        // Each of count, type and binding may change, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Sets all of the data that the adapter needs to operate
     */
    fun updateFieldsAndSections(fieldList: List<ControlVD>?, fieldListSection: List<SectionViewData>?) {
        // Setting both lists before the single refresh keeps getItemCount and getItemViewType
        // reading the same pair of lists.
        controls = fieldList
        sections = fieldListSection
        notifyDataSetChanged()
    }

    /**
     * Rebinds every bound [TextFieldViewHolder] with the control it was bound to.
     */
    private fun rebindHolders() = holders.forEachIndexed { index, holder ->
        holder.rebind(controlVD = holderData[index])
    }

    companion object
}
