/*
 * Renders payment method rows from one section's data and keeps a single row selected. bind
 * rebuilds the rows, styles each by position, and collects every row's selection icon in a list
 * whose order matches the items. A row tap goes to onItemClick, which uses that shared icon list
 * to clear the other rows, marks the tapped one, shows its description and forwards the row's
 * action to the handler. The description line belongs to the whole section and shows text for the
 * selected method only.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.globalsell.callback.ActionHandler
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView
import app.binding.BindingAdapters
import colors.getThemeColor
import databinding.PaymentMethodItemViewBinding
import databinding.PaymentMethodViewBinding
import res.PaymentStrings
import res.StatusIcons
import res.TextColors

class PaymentMethodView @JvmOverloads constructor(
    context: Context
) : BaseSectionView(context) {

    private var binding: PaymentMethodViewBinding? = null

    init {
        initBinding()
    }

    private fun setDefaultTextColor() {
        binding?.titleText?.setTextColor(getThemeColor(context, TextColors.DEFAULT))
        // INVISIBLE rather than GONE, so the line keeps its space when a method is picked.
        binding?.descriptionText?.visibility = View.INVISIBLE
    }

    private fun initBinding() {
        binding = PaymentMethodViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setItemBackground(view: ConstraintLayout, item: Int) {
        view.background =
            ContextCompat.getDrawable(context, item)
    }

    private fun showDescription(item: PaymentMethodItemViewData) {
        val color = getThemeColor(context, TextColors.DEFAULT)
        binding?.titleText?.setTextColor(color)
        // Only "Offsite" and "BankDeposit" get text: the page's description when the action's page
        // is a payment section that has one, else a built-in string; any other type gives null,
        // which hides the line.
        var description = when (item.type) {
            "Offsite" -> {
                (item.action?.page as? SellerCreateAdPaymentSectionViewData)?.description.orDefault(
                    this.resources.getString(PaymentStrings.offsiteDescription)
                )
            }
            "BankDeposit" -> {
                (item.action?.page as? SellerCreateAdPaymentSectionViewData)?.description.orDefault(
                    this.resources.getString(PaymentStrings.bankDepositDescription)
                )
            }
            else -> {
                null
            }
        }

        binding?.descriptionText?.let { descriptionText ->
            descriptionText.visibility = if (description != null) View.VISIBLE else View.INVISIBLE
            descriptionText.text = description ?: ""
            descriptionText.setTextColor(color)
        }
    }

    private fun onItemClick(
        selectionIcons: ArrayList<ImageView>,
        item: PaymentMethodItemViewData,
        view: View,
        paymentMethodItemBinding: PaymentMethodItemViewBinding,
        actionHandler: ActionHandler?,
        data: List<PaymentMethodItemViewData>
    ) {
        // The icon index doubles as the item index, which holds because bind adds one icon per
        // item in order; every row but the tapped one is unticked and unselected.
        selectionIcons.forEachIndexed { icon, imageView ->
            if (imageView != paymentMethodItemBinding.ivSelected) {
                BindingAdapters.bindSelectedIcon(imageView, false)
                data[icon].selected = false
            }
        }

        // An already selected row is left as is, yet its action is still sent on every tap; null
        // counts as not selected.
        if (item.selected == false) {
            showDescription(item)
            item.selected = true
            BindingAdapters.bindSelectedIcon(paymentMethodItemBinding.ivSelected, true)
        }
        // The row's type is copied onto its action before dispatch.
        item.action?.type = item.type
        actionHandler?.setSectionViewActions(SectionAction.clickAction(item.action))
    }

    fun bind(data: SellerCreateAdPaymentSectionViewData?, callback: ActionHandler?) {
        binding?.let {
            it.data = data
            val selectionIcons = ArrayList<ImageView>()
            setDefaultTextColor()
            // Clears rows from an earlier bind so rebinding does not stack them.
            it.itemsContainer.removeAllViews()

            data?.items?.forEachIndexed { itemIndex, item ->
                val paymentMethodBinding = PaymentMethodItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    it.itemsContainer,
                    false
                )
                // If several rows arrive selected, the last one's description wins.
                if (item.selected == true) {
                    showDescription(item)
                }
                paymentMethodBinding.item = item
                data.items?.let { items ->
                    if (items.size > 1) {
                        setItemBackground(
                            paymentMethodBinding.itemContainer,
                            when (itemIndex) {
                                0 -> StatusIcons.FIRST_ITEM
                                items.size - 1 -> StatusIcons.LAST_ITEM
                                else -> StatusIcons.MIDDLE_ITEM
                            }
                        )
                    }

                    selectionIcons.add(paymentMethodBinding.ivSelected)

                    it.itemsContainer.addView(
                        paymentMethodBinding.root
                    )

                    paymentMethodBinding.itemContainer.setOnClickListener { view ->
                        onItemClick(
                            selectionIcons,
                            item,
                            view,
                            paymentMethodBinding,
                            callback,
                            items
                        )
                    }
                }
            }
        }
    }
}
