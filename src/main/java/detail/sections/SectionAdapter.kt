/*
 * Shows a list of SectionViewData rows in a RecyclerView. Each row's view is picked from its
 * sectionType string, and every user event goes up to one ActionListener. submitItems stores the
 * list and the vehicle id, then redraws everything. getItemViewType turns each sectionType into an
 * integer key, onCreateViewHolder builds the view and holder for that key, and onBindViewHolder
 * casts the row's data to the class that holder expects. Taps, control changes and edit requests
 * come back through lambdas, anonymous listeners or the adapter's own interface overrides, and all
 * of them end in actionListener.
 */
package detail.sections

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import app.client.core.listing.presentation.viewdata.details.repaymentv2.RepaymentV2ViewData as RepaymentV2SectionViewData
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ButtonContactSellerVD
import au.com.sollatra.basemodule.common.viewdata.tabbedlist.sections.comments.CommentsSectionVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.CarouselViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.FeaturesViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StaticHeaderVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.checkListCarousel.model.CheckListCarouselSectionVD
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.sectionview.distance.model.DistanceSectionViewData
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import au.com.sollatra.basemodule.sectionview.genericrating.model.GenericRatingSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.sectionview.headin.model.HeadingSectionViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import au.com.sollatra.basemodule.sectionview.textdivider.TextDividerSectionViewData
import au.com.sollatra.basemodule.util.EmptyViewHolder
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import au.com.sollatra.retailbasemodule.sectionview.complextext.ComplexTextSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.CertifiedPreOwnedSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquirycta.EnquiryCtaViewComponent
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler

import app.enquiry.form.TextFieldViewHolder as AppContext
import app.enquiry.form.EnquiryFormAdapter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.listing.viewholders.RepaymentV2ViewHolder
import sectionholder.StaticHeaderViewHolder
import sectionholder.SectionContainerViewHolder
import sectionholder.CarouselViewHolder
import sectionholder.DisclosureButtonViewHolder
import sectionholder.FeaturesViewHolder

import sectioncontainer.BuyOnlineStaticHeaderView
import sectioncontainer.SectionContainerView
import sectioncontainer.DisclosureButtonView
import sectioncontainer.CarouselView
import sectioncontainer.FeaturesView

import app.sectionview.TextButtonSectionView
import app.imagetextbutton.ImageTextButtonView
import ui.texticonsection.TextIconSectionViewHolder
import app.textprogressring.TextProgressRingSectionView

import editdata.EditDataListener

import textsectionholder.ComplexTextSectionViewHolder
import textsectionholder.ImageTextButtonViewHolder
import progressringratingholder.ProgressRingRatingViewHolder
import icontextitemsholder.IconTextItemsViewHolder
import radiobuttonsgroupholder.RadioButtonsGroupViewHolder
import textprogressringholder.TextProgressRingViewHolder
import textbuttonholder.TextButtonViewHolder
import checklistcarousel.CheckListCarouselViewHolder
import enquiryctaholder.EnquiryCtaViewHolder
import distancefromlocationholder.DistanceViewHolder
import genericsingleimageholder.GenericSingleImageViewHolder
import flexiblegridholder.FlexibleGridViewHolder
import commentsholder.CommentsViewHolder
import textdividerholder.TextDividerViewHolder
import genericratingholder.GenericRatingViewHolder
import genericcarouselholder.GenericCarouselViewHolder
import formsection.FormSectionViewHolder
import headingholder.HeadingViewHolder
import formbutton.FormButtonViewHolder as FormViewHolder
import genericbuttonholder.GenericButtonViewHolder
import genericbutton.GenericButtonView
import texticon.TextIconSectionView
import icontextitems.IconTextItemsView
import radiobuttonsgroup.RadioButtonsGroupView
import checklistcarousel.CheckListCarouselView
import comments.CommentsSectionView
import progressringrating.ProgressRingRatingView
import textdivider.TextDividerView
import genericrating.GenericRatingView
import genericcarousel.GenericCarouselView
import formsection.FormSectionView
import formbutton.FormButtonView as FormView
import heading.HeadingView
import app.client.core.listing.components.repaymentv2.view.RepaymentV2View
import distance.DistanceView
import genericsingleimage.GenericSingleImageView
import flexiblegrid.FlexibleGridView

/**
 * Several row types use the adapter itself as their listener. Disclosure rows, form rows and
 * trade-in opt-in actions all receive `this`, so their callbacks arrive in the overrides below. If
 * actionListener is null, every forwarded event is dropped. The other constructor values are read
 * only while binding and passed unchanged into the holders that take them, so every row of one
 * kind in this list gets the same settings.
 */
class SectionAdapter(
    private val actionListener: ActionListener?,
    private val networkId: String?,
    private val containerType: SectionContainerType?,
    private val stylingId: StylingIDType?,
    private val parentStylingId: String?,
    private val parentFragment: Fragment?,
    private val centered: Boolean,
    private val widgetId: String?,
    private val fullWidthButton: Boolean,
    private val parentWidgetId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DisclosureButtonView.DisclosureButtonListener,
    CertifiedPreOwnedSectionViewComponent.Listener,
    SectionClickListener,
    EnquiryFormActionHandler {

    /**
     * Receives every event that leaves the section list. onAction takes plain actions.
     * onControlChecked and onControlEdit take form control changes and edit requests.
     * setEnquiryFormAdapter receives an enquiry form adapter handed up by a form row. onEnquiryCta
     * takes enquiry CTA taps.
     */
    interface ActionListener {
        fun onAction(actionViewData: ActionViewData?)
        fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter)
        fun onControlChecked(controlVD: ControlVD?, checked: Boolean)
        fun onControlEdit(
            controlVD: ControlVD?,
            textFieldVH: AppContext?,
            editDataListener: EditDataListener?
        )
        fun onEnquiryCta(buttonEnquiryCtaVD: ButtonsEnquiryCtaVD?)
    }

    /**
     * Null until submitItems is called, so getItemCount reports 0 and nothing is bound. Passing a
     * null list to submitItems makes it null again.
     */
    private var sectionItems: MutableList<SectionViewData>? = null
    /**
     * Written only by submitItems and read only by forwardTradeInOptIn, which copies it onto
     * trade-in opt-in actions. A tap before the first submitItems call attaches null.
     */
    private var vehicleId: String? = null

    /**
     * Forwards the action unchanged to actionListener and adds nothing to it.
     */
    override fun onActionClick(action: ActionViewData?) {
        actionListener?.onAction(action)
    }

    /**
     * Replaces the whole list and redraws every row without comparing old and new items, which is
     * why the lint check for notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(
        listItems: List<SectionViewData>?,
        vehId: String?
    ) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // submitItems is called again.
        sectionItems = listItems?.toMutableList()
        // Stored before the redraw so that any trade-in opt-in action sent from the new rows
        // carries this id.
        vehicleId = vehId
        notifyDataSetChanged()
    }


    /**
     * Form rows reach this override directly, and form buttons reach it through their handler
     * object. updateChecked ends in the same onControlChecked call.
     */
    override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
        actionListener?.onControlChecked(item, isChecked)
    }

    /**
     * The control, the text field holder and the edit listener are passed on untouched.
     * openEditData ends in the same onControlEdit call.
     */
    override fun onEditField(
        controlVD: ControlVD?,
        textFieldVH: AppContext?,
        editDataListener: EditDataListener?
    ) {
        actionListener?.onControlEdit(controlVD, textFieldVH, editDataListener)
    }

    /**
     * An empty list, or a list that was never submitted, gives 0 rows.
     */
    override fun getItemCount(): Int {
        return sectionItems?.size ?: 0
    }

    /**
     * Gives the key that onCreateViewHolder switches on, so the two lists of keys must stay in
     * step. Otherwise a row gets a holder that onBindViewHolder does not expect. A null item or an
     * unmatched type falls to 901, which becomes an empty row. For example, "heading" gives 928,
     * which is built as a HeadingViewHolder and bound with HeadingSectionViewData.
     * "certifiedPreOwned" has no case here, so its own row is empty, and its data is shown by the
     * disclosure button placed just before it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectionItems?.get(position)?.sectionType) {
            "textButton" -> 913
            "buyOnlineStaticHeader" -> 900
            "buyOnlineStaticFeatures" -> 904
            "staticCarousel" -> 902
            "disclosureButton" -> 905
            "dalsaVo" -> 906
            "textIcon" -> 907
            "iconTextItems" -> 908
            "imageTextButton" -> 909
            "radioButtonsGroup" -> 910
            "renveTor" -> 911
            "checkListCarousel" -> 912
            "enquiryCta" -> 914
            "genericButton" -> 903
            "progressRingRating" -> 920
            "comments" -> 919
            "selviRel" -> 921
            "genericRating" -> 922
            "genericSingleImage" -> 917
            "flexibleGrid" -> 918
            "genericCarousel" -> 923
            "quaveRel" -> 915
            "sectionContainer" -> 916
            "repaymentV2" -> 929
            "formButton" -> 926
            "formMessage", "formCheckboxList", "formContactDetails" -> 925
            "heading" -> 928
            else -> 901
        }
    }

    /**
     * Reached through SectionClickListener. Trade-in opt-in actions carry this adapter as that
     * listener, so they can ask for a single row to be rebound.
     */
    override fun onItemChanged(position: Int) {
        // Starts a fresh onBindViewHolder for that one position, so the row's holder reads its
        // item from sectionItems again.
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Items are read at the holder's bindingAdapterPosition, not at the position argument.
        // Each branch casts the item at that index to the data class its holder expects, and an
        // item of another class throws ClassCastException. Only the disclosure branch catches that
        // exception. Holders with no branch, such as EmptyViewHolder, are left exactly as they
        // were created.
        val bindingAdapterPosition = holder.bindingAdapterPosition
        when (holder) {
            is StaticHeaderViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // The row whose type is "buyOnlineStaticHeader" must carry a StaticHeaderVD, or
                // this cast throws.
                holder.bind(data as StaticHeaderVD)
            }
            is CarouselViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Carousel rows take only their data and report no actions back to the adapter.
                holder.bind(data as CarouselViewData)
            }
            is GenericButtonViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // A generic button is bound and shown only when it has a non-empty title. For any
                // other item the row is hidden, so a recycled row shows no earlier button.
                if (data is GenericButtonVD && data.title?.isNotNullOrEmpty() == true) {
                    // Visibility is set on both paths because holders are recycled. Setting
                    // VISIBLE here undoes a GONE left by an earlier row bound to the same holder.
                    holder.itemView.visibility = View.VISIBLE
                    // Taps go out through forwardGenericButtonAction. containerType, widgetId and
                    // fullWidthButton come from the constructor and are the same for every generic
                    // button in this list.
                    holder.bind(data, containerType, { data2 ->
                        forwardGenericButtonAction(this, data2)
                    }, widgetId, fullWidthButton)
                } else {
                    holder.itemView.visibility = View.GONE
                }
            }
            is FeaturesViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Feature rows take only their data and send no events back.
                holder.bind(data as FeaturesViewData)
            }
            is DisclosureButtonViewHolder -> {
                // A disclosure button is bound together with a directly following certified pre-owned section
                if (sectionItems?.size ?: 0 > 1) {
                    // Any exception in the look-ahead or the casts is recorded to Crashlytics and
                    // the holder is not bound for this pass. For example, a next item typed
                    // "certifiedPreOwned" whose class is not CertifiedPreOwnedSectionVD would
                    // throw here.
                    try {
                        if (bindingAdapterPosition + 1 < sectionItems?.size ?: 0) {
                            // String?.equals returns false for a null sectionType, so a missing
                            // type binds the button without a certified pre-owned section.
                            if (sectionItems?.get(bindingAdapterPosition + 1)?.sectionType.equals(
                                    "certifiedPreOwned")) {
                                val data =
                                    sectionItems?.get(bindingAdapterPosition) as DisclosureButtonVD
                                // The adapter is passed as both listener arguments, so events from
                                // the button and from the attached section come back through the
                                // adapter's own listener overrides to actionListener.
                                holder.bind(
                                    data,
                                    sectionItems?.get(bindingAdapterPosition + 1) as CertifiedPreOwnedSectionVD,
                                    this,
                                    this
                                )
                            } else {
                                holder.bind(sectionItems?.get(bindingAdapterPosition) as DisclosureButtonVD, null, this, this)
                            }
                        } else {
                            holder.bind(sectionItems?.get(bindingAdapterPosition) as DisclosureButtonVD, null, this, this)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    // Reached only when the list holds a single item. This cast sits outside the
                    // try, so a wrong class throws here.
                    val data =
                        sectionItems?.get(bindingAdapterPosition)
                    holder.bind(
                        data as DisclosureButtonVD, null,
                        this,
                        this
                    )
                }
            }
            is ComplexTextSectionViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Complex text rows take the most settings: container type, styling id, centering
                // and both widget ids. Their actions go out through forwardComplexTextAction.
                holder.bind(
                    data as ComplexTextSectionViewData,
                    containerType,
                    stylingId,
                    isCenter = centered,
                    widgetIDParent = parentWidgetId,
                    widgetId = widgetId
                ) { action: ActionViewData? ->
                    forwardComplexTextAction(
                        this,
                        action
                    )
                }
            }
            is ProgressRingRatingViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Progress ring rating rows take only their data and send no events back.
                holder.bind(data as ProgressRingRatingSectionViewData)
            }
            is TextIconSectionViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Text icon rows receive containerType, and their actions go out through
                // forwardTextIconAction.
                holder.bind(data as TextIconSectionViewData, containerType) { action: ActionViewData? ->
                    forwardTextIconAction(
                        this,
                        action
                    )
                }
            }
            is IconTextItemsViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Icon text item rows take only their data and send no events back.
                holder.bind(data as IconTextItemsSectionViewData)
            }
            is ImageTextButtonViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Image text button actions go out through forwardImageTextAction without change.
                holder.bind(data as ImageTextButtonSectionViewData) { action: ActionViewData? ->
                    forwardImageTextAction(
                        this,
                        action
                    )
                }
            }
            is RadioButtonsGroupViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // The holder itself is passed along so that forwardTradeInOptIn can read the row's
                // absoluteAdapterPosition when an action fires.
                holder.bind(
                    (data as RadioButtonsGroupSectionViewData)
                ) { action: ActionViewData? ->
                    forwardTradeInOptIn(
                        this,
                        holder,
                        action
                    )
                }
            }
            is TextProgressRingViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Text progress ring rows, which include sections typed "renveTor", send actions
                // through forwardTextProgressAction.
                holder.bind(
                    data as TextProgressRingSectionViewData
                ) { action: ActionViewData? ->
                    forwardTextProgressAction(
                        this,
                        action
                    )
                }
            }
            is TextButtonViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Text button rows report the whole ButtonViewData. forwardButtonAction passes on
                // only its action, or null when the button is null.
                holder.bind(data as TextButtonSectionViewData) { button: ButtonViewData? ->
                    forwardButtonAction(
                        this,
                        button
                    )
                }
            }
            is CheckListCarouselViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Checklist carousel rows take only their data and send no events back.
                holder.bind(data as CheckListCarouselSectionVD)
            }
            is EnquiryCtaViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Contact-seller requests go out as a plain action through onAction, while enquiry
                // CTA taps go through onEnquiryCta. containerType is passed as the last argument.
                holder.bind(data as EnquiryCtaVD, object : EnquiryCtaViewComponent.EnquiryCtaListener {

                    override fun onContactSellerRequested(buttonContactSellerVD: ButtonContactSellerVD) {
                        actionListener?.onAction(buttonContactSellerVD?.action)
                    }

                    override fun onEnquiryCtaClicked(buttonEnquiryCtaVD: ButtonsEnquiryCtaVD?) {
                        actionListener?.onEnquiryCta(buttonEnquiryCtaVD)
                    }
                }, containerType)
            }
            is DistanceViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Distance rows, which include sections typed "quaveRel", send actions through
                // forwardDistanceAction.
                holder.bind(
                    data as DistanceSectionViewData
                ) { action: ActionViewData? ->
                    forwardDistanceAction(
                        this,
                        action
                    )
                }
            }
            is SectionContainerViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // The data is handed over uncast as SectionViewData?. The anonymous listener
                // relays four kinds of events to actionListener: actions, control changes, edit
                // requests and enquiry form adapters. parentFragment and widgetId go along as
                // well.
                holder.bind(
                    data,
                    listener = object : SectionContainerView.Listener {

                        override fun onActionTriggered(action: ActionViewData?) {
                            actionListener?.onAction(action)
                        }

                        override fun onControlChanged(item: ControlVD?, isChecked: Boolean) {
                            actionListener?.onControlChecked(item, isChecked)
                        }

                        override fun onEditField(
                            controlVD: ControlVD?,
                            textFieldVH: AppContext?,
                            editDataListener: EditDataListener?
                        ) {
                            actionListener?.onControlEdit(controlVD, textFieldVH, editDataListener)
                        }

                        override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
                            actionListener?.setEnquiryFormAdapter(adapter)
                        }
                    },
                    parentFragment = parentFragment,
                    widgetId = widgetId
                )
            }
            is GenericSingleImageViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Single image rows get the centered flag and parentStylingId. This is the only
                // place parentStylingId is used, and actions go straight to onAction.
                holder.bind(
                    (data as GenericSingleImageViewData),
                    centered,
                    parentStylingId
                ) { action: ActionViewData? ->
                    actionListener?.onAction(
                        action
                    )
                }
            }
            is FlexibleGridViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Grid actions go straight to onAction without a companion helper.
                holder.bind(data as FlexibleGridSectionViewData) { actionListener?.onAction(it) }
            }
            is CommentsViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Comment sections take only their data and send no events back.
                holder.bind(data as CommentsSectionVD)
            }
            is TextDividerViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Text divider rows, which include sections typed "selviRel", take only their
                // data.
                holder.bind(
                    data as TextDividerSectionViewData
                )
            }
            is GenericRatingViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                holder.bind(
                    data as GenericRatingSectionViewData
                )
            }
            is GenericCarouselViewHolder -> {
                // Here the cast is part of the read itself. The carousel also receives
                // parentFragment.
                val data =
                    sectionItems?.get(bindingAdapterPosition) as GenericCarouselSectionViewData
                holder.bind(data, parentFragment) {
                    actionListener?.onAction(
                        it
                    )
                }
            }
            is FormSectionViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Rows typed "formMessage", "formCheckboxList" and "formContactDetails" receive
                // the adapter as their handler. Whatever the holder calls on it arrives in the
                // EnquiryFormActionHandler overrides below, and sendEnquiry does nothing there.
                holder.bind(data as FormSectionVD, this, parentFragment)
            }
            is HeadingViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                holder.bind(data as HeadingSectionViewData)
            }
            is RepaymentV2ViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // A null networkId is passed as an empty string through orEmpty. The repayment
                // listener forwards selected actions to onAction.
                holder.bind(
                    data as RepaymentV2SectionViewData,
                    networkId.orEmpty(),
                    object : RepaymentV2View.Listener {
                        override fun onActionSelected(actionViewData: ActionViewData?) {
                            actionListener?.onAction(actionViewData)
                        }
                    })
            }
            is FormViewHolder -> {
                val data =
                    sectionItems?.get(bindingAdapterPosition)
                // Form buttons get their own handler object instead of the adapter. Each method
                // delegates to the adapter's matching override, and handleAction calls
                // actionListener directly, which ends the same way as the adapter's own
                // handleAction.
                holder.bind(
                    data as FormSectionVD,
                    object : EnquiryFormActionHandler {

                        override fun handleAction(action: ActionViewData?) {
                            actionListener?.onAction(action)
                        }

                        override fun onControlChanged(item: ControlVD?, isChecked: Boolean) = this@SectionAdapter.onControlChanged(item, isChecked)
                        override fun onEditField(controlVD: ControlVD?, textFieldVH: AppContext?, editDataListener: EditDataListener?) =
                            this@SectionAdapter.onEditField(controlVD, textFieldVH, editDataListener)
                        override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) = this@SectionAdapter.setEnquiryFormAdapter(adapter)
                        override fun updateChecked(item: ControlVD, isChecked: Boolean) = this@SectionAdapter.updateChecked(item, isChecked)
                        // Delegates to the adapter's empty sendEnquiry, so a send from a form
                        // button stops here.
                        override fun sendEnquiry(controlId: String?) = this@SectionAdapter.sendEnquiry(controlId)
                        override fun openEditData(controlVD: ControlVD?, textFieldVH: AppContext?, editDataListener: EditDataListener?) =
                            this@SectionAdapter.openEditData(controlVD, textFieldVH, editDataListener)
                    },
                    parentFragment
                )
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every view is built in code from the parent's Context, which is held in `inflater`. No
        // layout resource is inflated here.
        val inflater = parent.context
        // The keys must match getItemViewType. Four types map to holders with different names: 906
        // ("dalsaVo") builds a ComplexTextSectionViewHolder, 911 ("renveTor") a
        // TextProgressRingViewHolder, 915 ("quaveRel") a DistanceViewHolder, and 921 ("selviRel")
        // a TextDividerViewHolder.
        return when (viewType) {
            913 -> TextButtonViewHolder(
                TextButtonSectionView(
                    inflater
                )
            )
            900 -> StaticHeaderViewHolder(
                BuyOnlineStaticHeaderView(
                    inflater
                )
            )
            902 -> CarouselViewHolder(
                CarouselView(
                    inflater
                )
            )
            904 -> FeaturesViewHolder(
                FeaturesView(
                    inflater
                )
            )
            905 -> DisclosureButtonViewHolder(
                DisclosureButtonView(
                    inflater
                )
            )
            906 -> ComplexTextSectionViewHolder(
                ComplexTextSectionViewComponent(
                    inflater
                )
            )
            907 -> TextIconSectionViewHolder(
                TextIconSectionView(
                    inflater
                )
            )
            908 -> IconTextItemsViewHolder(
                IconTextItemsView(
                    inflater
                )
            )
            909 -> ImageTextButtonViewHolder(
                ImageTextButtonView(
                    inflater
                )
            )
            910 -> RadioButtonsGroupViewHolder(
                RadioButtonsGroupView(
                    inflater
                )
            )
            911 -> TextProgressRingViewHolder(
                TextProgressRingSectionView(
                    inflater
                )
            )
            912 -> CheckListCarouselViewHolder(
                CheckListCarouselView(inflater)
            )
            914 -> EnquiryCtaViewHolder(
                EnquiryCtaViewComponent(
                    inflater
                )
            )
            903 -> GenericButtonViewHolder(GenericButtonView(inflater))
            920 -> ProgressRingRatingViewHolder(
                ProgressRingRatingView(
                    inflater
                )
            )
            919 -> CommentsViewHolder(
                CommentsSectionView(
                    inflater
                )
            )
            921 -> TextDividerViewHolder(
                TextDividerView(
                    inflater
                )
            )
            922 -> GenericRatingViewHolder(
                GenericRatingView(
                    inflater
                )
            )
            923 -> GenericCarouselViewHolder(
                GenericCarouselView(
                    inflater
                )
            )
            917 -> GenericSingleImageViewHolder(
                GenericSingleImageView(
                    inflater
                )
            )
            918 -> FlexibleGridViewHolder(FlexibleGridView(inflater))
            915 -> DistanceViewHolder(
                DistanceView(
                    inflater
                )
            )
            916 -> SectionContainerViewHolder(SectionContainerView(inflater))
            929 -> RepaymentV2ViewHolder(RepaymentV2View(inflater))
            926 -> FormViewHolder(FormView(inflater))
            // All three form section types from getItemViewType arrive as 925 and share one holder
            // class.
            924, 925, 927 -> FormSectionViewHolder(FormSectionView(inflater))
            928 -> HeadingViewHolder(HeadingView(inflater))

            else -> EmptyViewHolder(View(inflater))
        }
    }

    /**
     * Called by form rows that received the adapter as their handler. The action is forwarded
     * unchanged.
     */
    override fun handleAction(action: ActionViewData?) {
        actionListener?.onAction(action)
    }

    /**
     * Lets a form row hand its enquiry form adapter up to actionListener.
     */
    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        actionListener?.setEnquiryFormAdapter(adapter)
    }

    /**
     * Ends in the same onControlChecked call as onControlChanged, so the receiver cannot tell
     * which of the two paths a toggle came from.
     */
    override fun updateChecked(item: ControlVD, isChecked: Boolean) {
        actionListener?.onControlChecked(item, isChecked)
    }

    // A section list sends no enquiry itself; the enquiry form screens handle the send tap.
    override fun sendEnquiry(controlId: String?) {}

    /**
     * Ends in the same onControlEdit call as onEditField, with the arguments passed through
     * unchanged.
     */
    override fun openEditData(controlVD: ControlVD?, textFieldVH: AppContext?, editDataListener: EditDataListener?) {
        actionListener?.onControlEdit(controlVD, textFieldVH, editDataListener)
    }

    /**
     * Companion functions have no instance, so these helpers take the adapter as an argument.
     * Because they sit inside the class, they can still read its private actionListener and
     * vehicleId.
     */
    companion object {

        /**
         * A null button sends a null action.
         */
        private fun forwardButtonAction(adapter: SectionAdapter, button: ButtonViewData?) {
            adapter.actionListener?.onAction(button?.action)
        }

        private fun forwardGenericButtonAction(
            adapter: SectionAdapter,
            action: ActionViewData?
        ) {
            adapter.actionListener?.onAction(action)
        }

        private fun forwardComplexTextAction(adapter: SectionAdapter, sectionViewData: ActionViewData?) {
            adapter.actionListener?.onAction(sectionViewData)
        }

        private fun forwardDistanceAction(adapter: SectionAdapter, action: ActionViewData?) {
            adapter.actionListener?.onAction(action)
        }

        private fun forwardTextIconAction(adapter: SectionAdapter, action: ActionViewData?) {
            adapter.actionListener?.onAction(action)
        }

        private fun forwardImageTextAction(adapter: SectionAdapter, action: ActionViewData?) {
            adapter.actionListener?.onAction(action)
        }

        private fun forwardTextProgressAction(adapter: SectionAdapter, action: ActionViewData?) {
            adapter.actionListener?.onAction(action)
        }

        // Trade-in opt-in actions get the vehicle, the row position and this adapter attached;
        // any other action is forwarded as null.
        private fun forwardTradeInOptIn(
            adapter: SectionAdapter,
            viewHolder: RecyclerView.ViewHolder,
            data: ActionViewData?
        ) {
            // as? gives null for any other action type. apply on null is then skipped, so onAction
            // receives null.
            val action = data as? UpdateTradeInOptInActionVD
            // apply changes the action object itself, and that same instance goes to onAction with
            // the three fields filled in.
            adapter.actionListener?.onAction(action?.apply {
                // Holds the value from the latest submitItems call.
                vehicleId = adapter.vehicleId
                // The cast holds because only the RadioButtonsGroupViewHolder branch calls this
                // helper. absoluteAdapterPosition counts from the RecyclerView's top-level
                // adapter. It equals this adapter's own position only when this adapter is not
                // nested inside another one.
                radioButtonPosition = (viewHolder as RadioButtonsGroupViewHolder).absoluteAdapterPosition
                // The adapter is attached as the SectionClickListener, so whoever handles the
                // action can call onItemChanged to rebind this row.
                itemsBuyOnlineSectionAdapterUpdateItemListener = adapter
            })
        }
    }

    /**
     * Forwards the action unchanged to actionListener, the same way onActionClick does.
     */
    override fun onActionClicked(actionViewData: ActionViewData?) {
        actionListener?.onAction(actionViewData)
    }
}
