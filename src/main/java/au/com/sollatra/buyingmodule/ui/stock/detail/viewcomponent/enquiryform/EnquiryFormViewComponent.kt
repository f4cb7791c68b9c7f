/*
 * Renders an enquiry form inside a lifecycle-aware view: a RecyclerView of form fields, a loading
 * indicator, a thank-you panel and tooltips anchored to rows. The view is wired through one of two
 * entry points, setup or load, and either must run before any callback that reads the lateinit
 * properties, or Kotlin throws on the uninitialised access. On the setup path, setDataToView
 * appends a disclaimer row, flags the last section row, prefills contact fields from AccountStore
 * and hands the list to both the view model and a new adapter. Row events come back through the
 * listener interfaces or rowHandler and go on to the view model or formButtonListener. One tooltip
 * reference is shared, so a width change, a Close auth event or detachment can dismiss it.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.base.buying.ColorRes
import app.buying.binding.ViewComponentEnquiryFormBinding
import app.common.base.retail.detail.enquiry.action.send.SendEnquiryAction
import app.common.base.retail.detail.enquiry.field.EnquiryField
import app.common.base.retail.detail.enquiry.field.FieldKind
import app.common.base.retail.detail.enquiry.form.content.EnquiryFormContent
import au.com.sollatra.basemodule.AuthRequest
import au.com.sollatra.basemodule.ViewEvent
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import extensions.gone
import extensions.hide
import extensions.show
import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotEmpty
import au.com.sollatra.basemodule.util.isShown
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.screenHeight
import au.com.sollatra.basemodule.util.screenWidth
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.buyingmodule.ui.base.common.dialog.action.close.CloseDialogAction
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormFieldID
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents.EnquiryFormButtonListener
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents.EnquiryFormObserver
import app.enquiry.form.EnquiryFormAdapter
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents.matches
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.buyingmodule.util.preferences.AccountStore
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import app.enquiry.form.TextFieldViewHolder
import editdata.EditDataListener
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD

/**
 * Implements EnquiryFormView and EnquiryFormActionsListener so that the adapter and observers can
 * call back into this view.
 */
class EnquiryFormViewComponent(context: Context, attrs: AttributeSet?) : LifecycleAwareView(context, attrs), EnquiryFormView, EnquiryFormActionsListener {
    /**
     * Inflated once by initBinding from the init block; every UI update uses safe calls on it, so
     * those updates do nothing while it is null.
     */
    private  var binding: ViewComponentEnquiryFormBinding? = null
     override  var viewSendEnquiry: View? = null
    /**
     * Kept in a field so that onDetachedFromWindow can unregister the exact instance that setup
     * added.
     */
    private  var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit  var formButtonListener: EnquiryFormButtonListener
    lateinit  var parentFragment: Fragment
    lateinit  var enquiryFormDialogViewModel: EnquiryFormDialogViewModel
    /**
     * Starts at 0, so the first layout pass with a real width counts as a change and dismisses any
     * tooltip.
     */
    private  var lastWidth = 0
     lateinit var stockDetailDataShareViewModel: EnquiryDomesticViewModel
    /**
     * Holds only the most recently built tooltip; dismissTooltipIfShowing acts on this reference
     * alone.
     */
    private  var tooltip: SimpleTooltip? = null

    private fun initBinding() {
        // attachToParent is false because setBaseView receives the root and places it.
        binding = ViewComponentEnquiryFormBinding.inflate(LayoutInflater.from(context), this, false)
        setBaseView(binding?.root)
    }

    fun setup(parentFragment: Fragment, enquiryFormDialogViewModel: EnquiryFormDialogViewModel, stockDetailDataShareViewModel: EnquiryDomesticViewModel, formButtonListener: EnquiryFormButtonListener, enquiryFormContent: EnquiryFormContent? = null, shouldObserve: Boolean) {
        this.parentFragment = parentFragment
        this.enquiryFormDialogViewModel = enquiryFormDialogViewModel
        this.stockDetailDataShareViewModel = stockDetailDataShareViewModel
        this.formButtonListener = formButtonListener
        // Runs after initBinding, so binding's root context is available to look up the auth
        // screen.
        observeViewModelState()
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Only a width change counts, for example 1080 to 2340 px on rotation, because the
            // tooltip's anchor position and maxWidth were computed for the old width; height-only
            // layout passes leave it showing.
            if (lastWidth != width) {
                lastWidth = width
                dismissTooltipIfShowing()
            }
        }
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        binding?.apply {
            viewModel = enquiryFormDialogViewModel

            // On this path the indicator starts hidden, whereas load starts it shown.
            enquiryFormLoadingIndicatorView.hide()
            enquiryFormLoadingIndicatorView.setDotColor(ContextCompat.getColor(
                enquiryFormLoadingIndicatorView.context,
                ColorRes.primaryColor
            ))
            enquiryFormLoadingIndicatorView.setActiveDotColor(ContextCompat.getColor(
                enquiryFormLoadingIndicatorView.context,
                ColorRes.primaryColor
            ))
        }
        // Observers are registered and rows rendered only when content is passed; with null, the
        // list stays empty until setDataToView is called directly.
        enquiryFormContent?.let {
            val enquiryFormObserver = EnquiryFormObserver()
            enquiryFormObserver.observeFetchEnquiryForm(this)
            // shouldObserve is passed through unchanged, along with a callback that dismisses the
            // enquiry through the dialog view model.
            enquiryFormObserver.observeEvents(this,{  enquiryFormDialogViewModel.dismissEnquiry()},shouldObserve)
            // On success the form is replaced by the response's title and message; on failure a
            // toast shows the error's message.
            enquiryFormObserver.observePostEnquiryForm(this,
                success = { postEnquiryForm ->
                    binding?.apply {
                        thankYouText1.text =
                            postEnquiryForm?.title
                        thankYouText2.text =
                            postEnquiryForm?.message
                        enquiryFormLoadingIndicatorView.hide()
                        enquiryFormRecyclerView.gone()
                        thankYouContainer.show()

                    }

                },
                failure = {
                    showToast(parentFragment.requireContext(), it?.message)
                })

            setDataToView(enquiryFormContent)
        }
    }

    override fun showEnquiryResult(action: ActionViewData?) {
        // Forwards any action unchanged; load replaces formButtonListener, so on that path the
        // action reaches the dialog's handler.
        formButtonListener.onFormAction(action)
    }

    override fun showEnquiryError(action: ActionViewData?) {
        // A send action is tracked under its key and submitted again with the view model's
        // dealerId, a close action closes the dialog, and every other action type is ignored.
        when (action) {
            is SendEnquiryAction -> {
                enquiryFormDialogViewModel.analytics.trackEvent(action.key)
                enquiryFormDialogViewModel.submitEnquiry(action, enquiryFormDialogViewModel.dealerId)
            }
            is CloseDialogAction -> enquiryFormDialogViewModel.closeDialog()
        }
    }

    override fun bindSendEnquiryButton(view: View, field: EnquiryField?) {
        showTooltip(view, field?.tooltip)
    }

    private fun insertContactDetails(index: Int, items: MutableList<EnquiryField?>?, userInputs: List<String?>?) {
        // With a null list nothing is inserted, and userInputs is ignored.
        if (items != null) {
            val contactDetails = EnquiryField(type = FieldKind.CONTACT_DETAILS.type, actionViewData = CloseDialogAction())
            // Reset first, so the row carries only the values collected by fillEnquiryFields.
            contactDetails.reset()
            contactDetails.setValues(userInputs)
            // Goes directly after index; with index 2 the row lands at position 3, and when no
            // item is enabled indexOfFirst gives -1, so the row lands at position 0.
            items.add(index + 1, contactDetails)
        }
    }

    private fun showTooltip(view: View, text: String?) {
        // Hidden or invisible anchors get no tooltip, and the previous tooltip reference stays as
        // it was.
        if (view.visibility == View.VISIBLE) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)

            val halfScreenHeight = screenHeight() / 2
            // The tooltip opens toward the larger free area; on a 2000 px screen, an anchor bottom
            // at 800 gives BOTTOM with arrow value 1, and 1200 gives TOP with arrow value 3.
            val position = if (rect.bottom <= halfScreenHeight) Gravity.BOTTOM else Gravity.TOP
            // Arrow direction value expected by the tooltip builder for each position
            val arrowAlignment = if (position == Gravity.BOTTOM) 1 else 3
            // Keeps the bubble 10 dp narrower than the screen.
            val maxWidth = screenWidth() - dpToPx(10)

            tooltip = SimpleTooltip.Builder(view.context)
                .anchorView(view)
                .text(text)
                .maxWidth(maxWidth)
                .margin(dpToPx(10))
                .arrowDirection(arrowAlignment)
                .backgroundColor(ContextCompat.getColor(context, app.common.base.retail.ColorRes.tooltip_color))
                .gravity(position)
                .build()
            // Built and shown anew on each call; the field is overwritten without dismissing a
            // tooltip already on screen.
            tooltip?.show()
        }
    }

    private fun fillEnquiryFields(items: MutableList<EnquiryField?>?,
                                  name: String?, userInputs: MutableList<String?>,
                                  email: String?, phone: String?, postcode: String?,
                                  isEditable: Boolean?) {
        // userInputs receives values in the order the matching items appear in the list, not in
        // parameter order, and insertContactDetails passes that order to setValues. Null items and
        // items matching none of the four ids are left unchanged, and an id that occurs twice is
        // added twice.
        items?.forEach { item ->
            item?.let {
                when {
                    matches(item.id, EnquiryFormFieldID.NAME.id) -> {
                        item.value = name
                        item.isEditable = isEditable
                        userInputs.add(name)
                    }
                    matches(item.id, EnquiryFormFieldID.EMAIL.id) -> {
                        item.value = email
                        item.isEditable = isEditable
                        userInputs.add(email)
                    }
                    matches(item.id, EnquiryFormFieldID.PHONE.id) -> {
                        item.value = phone
                        item.isEditable = isEditable
                        userInputs.add(phone)
                    }
                    matches(item.id, EnquiryFormFieldID.POSTCODE.id) -> {
                        item.value = postcode
                        item.isEditable = isEditable
                        userInputs.add(postcode)
                    }
                }
            }
        }
    }

    /**
     * Uses let rather than ?.let, so the block runs even with a null context; the cast then yields
     * null and nothing is observed. The AuthRequest itself is the lifecycle owner of the
     * observation.
     */
    private fun observeViewModelState() = binding?.root?.context.let {
        val authScreen = it as? AuthRequest
        authScreen?.authState?.observe(authScreen, Observer { event ->
            if (event == ViewEvent.Action.Close) {
                dismissTooltipIfShowing()
            }
        })
    }

    /**
     * Uses the non-short-circuit and operator, so all four checks run; the result is true only
     * when every value passes isNotEmpty.
     */
    private fun allFieldsFilled(userName: String?, emailId: String?, phoneNumber: String?, postCode: String?) =
        userName.isNotEmpty() and emailId.isNotEmpty() and phoneNumber.isNotEmpty() and postCode.isNotEmpty()

    private fun anyFieldFilled(userName: String?, emailId: String?, phoneNumber: String?, postCode: String?) =
        userName.isNotEmpty() || emailId.isNotEmpty() || phoneNumber.isNotEmpty() || postCode.isNotEmpty()

    private fun dismissTooltipIfShowing() {
        // isShowing on a nullable tooltip gives a nullable result, which isShown turns into the
        // condition.
        if (tooltip?.isShowing().isShown()) {
            tooltip?.dismiss()
        }
    }

    private fun updateContactFields(items: MutableList<EnquiryField?>?) {
        val userName = AccountStore.getName()
        val email = AccountStore.getEmail()
        val phone = AccountStore.getPhone()
        val postcode = AccountStore.getPostCode()

        val userInputs = mutableListOf<String?>()

        // Computed before any insertion, so it refers to the list as received.
        val index = items?.indexOfFirst { it?.isEnabled.isTrue() }.orDefault(0)
        // Three outcomes: all four stored values are present, so the fields are filled locked and
        // a contact-details row is added; only some are present, so the fields are filled editable
        // and no row is added; none are present, so the list is left unchanged.
        if (allFieldsFilled(userName, email, phone, postcode)) {
            fillEnquiryFields(items, userName, userInputs, email, phone, postcode, false)
            insertContactDetails(index, items, userInputs)
        } else if (anyFieldFilled(userName, email, phone, postcode)) {
            fillEnquiryFields(items, userName, userInputs, email, phone, postcode, true)
        }
    }

    override fun onDetachedFromWindow() {
        // Dismissed before super while the window is still attached, and the layout listener is
        // removed afterwards so it cannot fire on a detached view.
        dismissTooltipIfShowing()
        super.onDetachedFromWindow()
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Set by setDataToView or load, and replaceable by rows through
     * rowHandler.setEnquiryFormAdapter.
     */
    var enquiryFormAdapter: EnquiryFormAdapter? = null

    fun setDataToView(data: EnquiryFormContent?) {
        enquiryFormDialogViewModel.analytics.trackEvent(data?.screenName)
        val updatedFields = data?.fields
        // Appends one DISCLAIMERS row to the content's own list on each call, so the caller's
        // object is changed in place.
        updatedFields?.add(
            EnquiryField(
                type = FieldKind.DISCLAIMERS.type,
                )
        )
        data?.fields = updatedFields
        data?.fields?.let {
            // Find the last section item and mark it as last in its section
            var lastItem: EnquiryField? = null
            // Walks backwards from the end, so the first section item found is the last one; with
            // section items at 1, 4 and 5 and the disclaimer at 6, only item 5 is flagged.
            val listIterator = it.listIterator(it.size)
            while (listIterator.hasPrevious()) {
                val item = listIterator.previous()
                if (item?.isSectionItem.isTrue()) {
                    lastItem = item
                    break
                }
            }
            lastItem?.isLastInSection = true
        }
        // Runs after the last-in-section scan, so a contact-details row inserted here is not
        // considered by that scan.
        updateContactFields(data?.fields)

        // The view model receives the full list, nulls included, through both updateFields and
        // fieldsLiveData.
        enquiryFormDialogViewModel.updateFields(data?.fields)
        enquiryFormDialogViewModel.fieldsLiveData.value = data?.fields

        binding?.apply {
            userNameTitle.text = data?.userName
            enquiryFormRecyclerView.layoutManager = WrapContentLinearLayoutManager(context)
            enquiryFormAdapter = EnquiryFormAdapter(enquiryFormDialogViewModel, data?.disclaimer, this@EnquiryFormViewComponent, rowHandler).apply {
                setHasStableIds(true)
                // filterNotNull drops null entries for display only; the view model keeps the list
                // with nulls.
                updateData(data?.fields?.filterNotNull())
            }
            enquiryFormRecyclerView.adapter = enquiryFormAdapter
        }
    }

    /** The send button of the listing detail's form: the form goes out to the listing's seller. */
    override fun onEnquiryClick(controlId: String?) {
        // Same submission as the resend in showEnquiryError, but without an analytics event.
        enquiryFormDialogViewModel.submitEnquiry(SendEnquiryAction(controlId), enquiryFormDialogViewModel.dealerId)
    }

    /**
     * Prefers the EnquiryField's own tooltip; if the item is another ControlVD type or its tooltip
     * is null, infoLink is shown instead.
     */
    override fun onInfoClick(view: View, item: ControlVD) = showTooltip(view, (item as? EnquiryField)?.tooltip ?: item.infoLink)

    override fun onWebLinkClick(action: WebLinkActionVD) = formButtonListener.onFormAction(action)

    /** What the listing detail's form rows hand on: actions to the form's listener, ticks into the row, the adapter kept. */
    private val rowHandler = object : EnquiryFormActionHandler {
        override fun handleAction(action: ActionViewData?) = formButtonListener.onFormAction(action)
        override fun onControlChanged(item: ControlVD?, isChecked: Boolean) { item?.checked = isChecked }
        // Editing requests from rows are accepted and ignored on this path, as are openEditData
        // calls.
        override fun onEditField(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) = Unit
        override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) { enquiryFormAdapter = adapter }
        // Routed through onControlChanged, so a null-safe assignment of checked is the only
        // effect.
        override fun updateChecked(item: ControlVD, isChecked: Boolean) = onControlChanged(item, isChecked)
        override fun sendEnquiry(controlId: String?) = onEnquiryClick(controlId)
        override fun openEditData(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) = Unit
    }

    /**
     * Sets the form up in the enquiry form dialog ([actionHandler], which also takes the rows' events as
     * [enquiryFormActionHandler]): its controls come through the view model (loadControls) into the adapter.
     */
    fun load(
        viewModel: EnquiryFormDialogViewModel,
        actionHandler: Fragment,
        shareViewModel: EnquiryDomesticViewModel,
        enquiryFormActionHandler: EnquiryFormActionHandler,
        isFromEnquiryForm: Boolean
    ) {
        // These assignments stand in for setup's, so that showEnquiryResult, onWebLinkClick and
        // onEnquiryClick work on this path. load registers neither the layout listener nor the
        // auth observer, so only detachment dismisses tooltips here.
        parentFragment = actionHandler
        enquiryFormDialogViewModel = viewModel
        stockDetailDataShareViewModel = shareViewModel
        // Wraps the dialog's handler, so form actions reach it rather than a caller-supplied
        // listener.
        formButtonListener = object : EnquiryFormButtonListener {
            override fun onFormAction(action: ActionViewData?) = enquiryFormActionHandler.handleAction(action)
        }
        binding?.apply {
            this.viewModel = viewModel
            // Stays visible until hideLoading or showThankYou hides it.
            enquiryFormLoadingIndicatorView.show()
            enquiryFormRecyclerView.layoutManager = WrapContentLinearLayoutManager(context)
            // No disclaimer is passed; the adapter is also stored on the view model so the view
            // model can feed it rows.
            enquiryFormAdapter = EnquiryFormAdapter(
                viewModel, null, this@EnquiryFormViewComponent, enquiryFormActionHandler,
                isNewEnquiry = true, parentFragment = actionHandler
            ).also { viewModel.adapter = it }
            enquiryFormRecyclerView.adapter = enquiryFormAdapter
        }
        // Set up front so that the thank-you panel later shows or omits its second line.
        showThankYouNumber(isFromEnquiryForm)
    }

    /** The loaded form's rows show, its loader goes. */
    fun hideLoading() {
        binding?.enquiryFormLoadingIndicatorView?.hide()
    }

    /** The sent enquiry's answer in place of the form: its title and message. */
    fun showThankYou(answer: EnquiryRespVD?) {
        binding?.apply {
            thankYouText1.text = answer?.title
            thankYouText2.text = answer?.message
            enquiryFormLoadingIndicatorView.hide()
            // Same swap as setup's success callback: the indicator and list go and the thank-you
            // container appears.
            enquiryFormRecyclerView.gone()
            thankYouContainer.show()
        }
    }

    /** The thank-you's second line (the answer's message, with the number the seller calls back on) shows only when [show]. */
    fun showThankYouNumber(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
        binding?.thankYouText2?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Kept at the end of the class body because property initialisers run in textual order; placed
     * earlier, binding's null initialiser would overwrite the inflated binding.
     */
    init {
        initBinding()
    }
}
