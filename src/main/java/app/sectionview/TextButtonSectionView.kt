/*
 * Shows a single button inside a section. The layout is inflated at construction, and
 * bindTextButtonSection then stores the view data, adjusts the alignment and, for the two primary
 * outline rounded styles only, builds the button through ButtonFactory and adds it to the
 * container. Any other style leaves the container empty. The binding is nullable, so every access
 * uses safe calls and does nothing while it is unset.
 */
package app.sectionview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resourceids.ColorResources
import app.resourceids.ToolTipPopup
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonStyle
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import app.sollatra.button.ButtonFactory
import databinding.TextButtonSectionBinding

class TextButtonSectionView(context: Context) : BaseSectionView(context) {
    private var binding: TextButtonSectionBinding? = null

    init {
        inflateBinding()
    }

     /**
      * Inflates with attachToRoot false, so inflation does not add the root to this view; the root
      * is passed to setContent instead.
      */
     fun inflateBinding() {
        binding = TextButtonSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setContent(binding?.root)
    }

    fun bindTextButtonSection(
        textButtonSectionViewData: TextButtonSectionViewData,
        actionListener: (ButtonViewData) -> Unit,
        ) {
        viewModel = BaseSectionViewData(textButtonSectionViewData)
        val textPosition = TextButtonPosition.findByPosition(textButtonSectionViewData.position)
        // Only LEFT changes the gravity; any other position keeps the gravity the layout already
        // has.
        if (textPosition == TextButtonPosition.LEFT) {
            binding?.buttonContainer?.gravity = Gravity.START
        }
        val textStyle = TextButtonStyle.findById(textButtonSectionViewData.style)
        if ((textStyle == TextButtonStyle.PRIMARY_OUTLINE_ROUNDED_BUTTON || textStyle == TextButtonStyle.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA)) {
            // Despite its name, this holds layout params that make the button wrap its content in
            // both directions.
            val padding = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // If the view data has no button, this is null and nothing is added to the container.
            val button = textButtonSectionViewData.button?.let { buttonViewData ->
                ButtonFactory.createButton(
                    viewData = buttonViewData,
                    context = context,
                    actionListener = actionListener,
                    buttonColor = ColorResources.buttonColor,
                    buttonPosition = ToolTipPopup.buttonPosition,
                    padding = padding,
                )
            }
            if (button != null) {
                binding?.buttonContainer?.addView(button)
            }
        }
    }
}
