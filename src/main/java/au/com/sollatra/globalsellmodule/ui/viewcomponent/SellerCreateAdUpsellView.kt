/*
 * Renders an upsell offer with an add/remove button, a row of purchase option tabs and a
 * learn-more icon. Pressing the button flips its selected flag and copies it to data.isSelected.
 * It then restyles the button and the container and sends the matching add or remove action
 * through the ActionHandler. bindData sets the starting text and replays a saved selection by
 * toggling once with no callback, so no action is sent. It then adds one radio button per tab. The
 * icon navigates to the fitted options list and passes learnMoreDetails under the
 * "fittedOptionData" key.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.globalsell.callback.ActionHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.globalsellmodule.domain.entity.TabsViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.RadioButtonBinding
import app.databinding.UpsellSectionBinding
import au.com.sollatra.R

@Instrumented
class SellerCreateAdUpsellView(context: Context) : BaseSectionView(context) {

    private var binding: UpsellSectionBinding? = null
    private val bundleKey = "fittedOptionData"

    init {
        inflateBinding()
    }

    private fun toggleUpsell(
        view: RadioButton,
        data: SellerCreateAdUpsellSectionViewData?,
        callback: ActionHandler?
    ) {
        // The selected flag, not a checked state, drives the style; each call inverts it, so two
        // calls bring the button back to its starting look.
        view.isSelected = !view.isSelected
        data?.isSelected = view.isSelected

        if (view.isSelected) {
            styleButton(view, data?.addedText.orEmpty(), R.drawable.add_upsell_button_border, R.drawable.added_icon_green)
            // With a null callback, as when bindData restores a saved selection, the state and
            // style change but no action is sent.
            callback?.setSectionViewActions(SectionAction.Factory.clickAction(data?.addUpsellControl?.action))
        } else {
            styleButton(view, data?.addText.orEmpty(), R.drawable.status_inactive_green_round_rect_border, R.drawable.add_icon)
            callback?.setSectionViewActions(SectionAction.Factory.clickAction(data?.removeUpsellControl?.action))
        }
    }

    private fun inflateBinding() {
        binding = UpsellSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onAddUpsellClick(
        view: UpsellSectionBinding,
        data: SellerCreateAdUpsellSectionViewData?,
        callback: ActionHandler?
    ) = toggleUpsell(view.radioButton, data, callback)

    private fun onTabClick(view: UpsellSectionBinding, data: TabsViewData, button: RadioButton) {
        // Clearing the group first unchecks the previous tab, so only the clicked one stays
        // checked; the price text then shows that tab's additionalText.
        view.radioGroup.clearCheck()
        view.priceText.text = data.additionalText
        button.isChecked = true
    }

    private fun onLearnMoreClick(view: UpsellSectionBinding, data: SellerCreateAdUpsellSectionViewData?) {
        val bundle = Bundle()
        bundle.putSerializable(bundleKey, data?.learnMoreDetails)
        view.root.findNavController().navigate(R.id.action_upsell_page_to_fitted_options_list, bundle, null)
    }

    private fun styleButton(
        view: RadioButton,
        text: String,
        drawableBorderline: Int,
        drawableIcon: Int
    ) {
        view.text = text
        // The border goes on the section container, while the icon is set on the button's start
        // side.
        binding?.container?.background = ContextCompat.getDrawable(view.context, drawableBorderline)
        view.setCompoundDrawablesWithIntrinsicBounds(drawableIcon, 0, 0, 0)
    }

    /**
     * set data view.
     *
     * @param data [SellerCreateAdUpsellSectionViewData]
     */
    fun bindData(data: SellerCreateAdUpsellSectionViewData?, callback: ActionHandler?) {
        binding?.let { view ->
            view.setViewData(data)
            with(view.radioButton) {
                text =  data?.addText
                setOnClickListener { onAddUpsellClick(view, data, callback) }
            }
            // Only an explicit true selects the button; null or false leaves it in its add state
            // with addText.
            if (data?.isSelected?.equals(true).isNotNullOrFalse()) {
                toggleUpsell(view.radioButton, data, null)
            }

            data?.purchaseTabOptions?.tabs?.forEachIndexed { index, tabData ->
                val buttonView = RadioButtonBinding.inflate(LayoutInflater.from(context), view.radioGroup, false)
                val text = "${tabData.label}\n${tabData.additionalText}"

                with(buttonView.radioButton) {
                    // Each tab's id is its index in the tab list, so the third tab gets id 2 and
                    // radioGroup.check(index) can select it.
                    id = index
                    this.text = text
                    isChecked = tabData.isSelected.isNotNullOrFalse()
                    // A tab marked selected is checked both on its button and in the group.
                    if (tabData.isSelected.isNotNullOrFalse()) view.radioGroup.check(index)
                    setOnClickListener { onTabClick(view, tabData, this) }
                }

                view.radioGroup.addView(buttonView.root)
            }

            view.icon.setOnClickListener { onLearnMoreClick(view, data) }
        }
    }
}
