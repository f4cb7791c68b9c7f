/*
 * Shows the cash payment methods passed in through navigation arguments, lets the user pick
 * exactly one, and hands the choice back to the previous screen. onViewCreated copies the
 * arguments into the activity-scoped view model, and populatePaymentMethods then builds one card
 * per item with click listeners that keep a single selection. The bottom controls route Next and
 * Close presses to setSectionViewActions, which writes the choice into the view model's pay
 * request and pops the back stack. If the arguments are null, only the empty view is shown.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.loadUrl
import au.com.sollatra.globalsellmodule.data.entity.request.OffsideRequestData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionAction

import app.binding.BindingAdapters
import app.globalsell.callback.ActionHandler
import app.databinding.PaymentMethodItemBinding
import app.databinding.SellerCreateAdPaymentCashBinding

import dagger.hilt.android.AndroidEntryPoint

import extensions.empty
import extensions.hide
import app.extensions.setupToolbarWithTitle
import extensions.show

import au.com.sollatra.R

@AndroidEntryPoint
class SellerCreateAdPaymentCashFragment : BaseFragment(), ActionHandler {

    /**
     * Assigned in onCreateView, so any use before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SellerCreateAdPaymentCashBinding

    private var emptyText: String = String.empty()

    /**
     * Scoped to the activity, so the selection and pay request written here are still there after
     * this fragment is popped.
     */
    private val viewModel: SellerCreateAdPaymentViewModel by activityViewModels()

    private val args: SellerCreateAdPaymentCashFragmentArgs by navArgs()

    override fun tagName(): String {
        return "SellerCreateAdPaymentCashFragment"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_seller_create_ad_payment_cash
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Changes the card background and the tick icon together so that the two never disagree.
     */
    private fun updatePaymentItem(paymentBinding: PaymentMethodItemBinding, resource: Int, selected: Boolean) {
        paymentBinding.paymentMethodCard.background = ContextCompat.getDrawable(requireContext(), resource)
        BindingAdapters.bindSelectedIcon(paymentBinding.ivSelected, selected)
    }

    /**
     * Returns the first item whose selected is true, with its zero-based index; a null selected
     * counts as unselected, and a null or fully unselected list gives null.
     */
    private fun findSelectedPayment(list: List<PaymentMethodItemViewData>?): Pair<PaymentMethodItemViewData, Int>? {
        list?.forEachIndexed { index, data ->
            if (data.selected == true) return Pair(data, index)
        }
        return null
    }

    private fun populatePaymentMethods() {
        val itemBindingsList: MutableList<PaymentMethodItemBinding> = mutableListOf()
        viewModel.clearSelectedPaymentMethods()

        val paymentSectionViewData = viewModel.sectionPaymentData
        mBinding.bind(paymentSectionViewData)

        // Adds one card per item, in order; a null item list leaves the container empty but still
        // wires the bottom controls.
        paymentSectionViewData.items?.forEach { item ->
            val itemBinding = PaymentMethodItemBinding.inflate(
                LayoutInflater.from(context), mBinding.paymentMethodsContainer, false
            )
            itemBinding.bind(item)

            item.logoUrls?.forEach { url ->
                itemBinding.logosContainer.addView(createLogoView(url))
            }
            item.details?.forEach { detail ->
                itemBinding.detailsContainer.addView(createDetailView(detail))
            }

            // Positions in this list match positions in items, and the click listener depends on
            // that when it clears other items by index.
            itemBindingsList.add(itemBinding)
            itemBinding.paymentMethodCard.setOnClickListener {

                // A pick has just been made, so the "no method selected" message is hidden.
                setProgressVisible(false)
                // Every other card gets cleared, and each one is found by comparing icon view
                // identity. For example, with three cards and the second one tapped, items 0 and 2
                // get selected = false and the unselected background.
                itemBindingsList.forEachIndexed { index, binding ->
                    if (binding.ivSelected != itemBinding.ivSelected) {
                        paymentSectionViewData.items?.get(index)?.selected = false
                        updatePaymentItem(binding, R.drawable.bg_payment_method_unselected, false)
                    }
                }

                item.selected = true
                // selected was set to true on the line above, so the non-null assertion cannot
                // fail.
                updatePaymentItem(itemBinding, R.drawable.bg_payment_method_selected, item.selected!!)
            }

            mBinding.paymentMethodsContainer.addView(itemBinding.root)
        }

        // The fragment is the listener, so button presses come back through setSectionViewActions.
        mBinding.bottomControls.setControls(
            nextControlViewData = paymentSectionViewData.nextControl,
            closeControlViewData = paymentSectionViewData.closeControl,
            actionListener = this
        )
    }

    /**
     * Each logo is 30dp high with its width following the image, and it has a 10dp gap after it; a
     * null URL leaves the view blank but keeps its place.
     */
    private fun createLogoView(url: String?): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, 30.dpToPxInt()
            ).apply { marginEnd = 10.dpToPxInt() }
            adjustViewBounds = true
            url?.let { loadUrl(it) }
        }
    }

    /**
     * Builds one text row with 5dp of padding above and below, using the detail colour and text
     * style.
     */
    private fun createDetailView(detail: String?): TextView {
        return TextView(context).apply {
            text = detail
            setPadding(0, 5.dpToPxInt(), 0, 5.dpToPxInt())
            textSize = 14f
            setTextAppearance(R.style.InterStyleRegular)
            setTextColor(ContextCompat.getColor(context, R.color.payment_detail_text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = SellerCreateAdPaymentCashBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cashPaymentData = args.paymentCashData
        // Must run before populatePaymentMethods and initToolbar, since both read
        // sectionPaymentData from the view model.
        if (cashPaymentData != null) {
            viewModel.sectionPaymentData = cashPaymentData
            populatePaymentMethods()
            initToolbar()
        } else {
            showEmptyView()
        }
    }

    /**
     * Hides the toolbar, progress, error and content so that only the empty state is visible.
     */
    fun showEmptyView() {
        mBinding.fragmentToolbar.hide()
        mBinding.progressIndicator.hide()
        mBinding.errorView.hide()
        mBinding.nestedScrollViewContainer.hide()
        mBinding.emptyView.show()
    }

    override fun showErrorView(message: String?) {
        mBinding.fragmentToolbar.hide()
        mBinding.progressIndicator.hide()
        mBinding.nestedScrollViewContainer.hide()
        mBinding.emptyView.hide()
        mBinding.errorView.show()
    }

    /**
     * This toggles the payment-selection error message, not a progress bar; INVISIBLE keeps its
     * space, so the layout does not shift.
     */
    private fun setProgressVisible(visible: Boolean) {
        mBinding.paymentSelectionError.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setSectionViewActions(sectionViewActions: SectionAction) {
        // The cast assumes every action is a ClickAction; any other SectionAction type throws a
        // ClassCastException.
        val action = (sectionViewActions as SectionAction.ClickAction).action
        if (action is SubmitActionViewData) {
            // With a selection, the view model gets a one-based index (item 0 becomes 1), the
            // provider and merchant code, and the submitting flag, and then the screen closes.
            // Without one, the error message is shown and the screen stays open.
            findSelectedPayment(viewModel.sectionPaymentData.items)?.let { (paymentItem, index) ->
                setProgressVisible(false)
                viewModel.setSelectedIndex(index + 1)
                viewModel.isSubmitting.set(true)
                viewModel.payRequestData?.setOfflinePaymentData(OffsideRequestData(
                    provider = paymentItem.provider, merchantCode = paymentItem.merchantCode
                ))
                findNavController().popBackStack()
            } ?: setProgressVisible(true)
        } else if (action is GlobalSellActionViewData) {
            // Close clears the pay request and the selections before leaving, so no half-made
            // choice remains.
            resetPaymentState()
            findNavController().popBackStack()
        }
    }

    private fun resetPaymentState() {
        viewModel.resetPaymentRequest()
        viewModel.clearSelectedPaymentMethods()
    }

    /**
     * The title comes from sectionPaymentData, so this only works after onViewCreated has assigned
     * it.
     */
    private fun initToolbar() {
        mBinding.mainToolbar.setupToolbarWithTitle(
            requireActivity(), viewModel.sectionPaymentData.title, R.color.toolbar_content
        )
    }

    companion object
}
