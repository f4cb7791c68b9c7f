/*
 * Hosts an image-text-button section inside BaseSectionView. Construction inflates the binding
 * unattached and hands its root to setContent. bind wraps the section data for setViewModel, then
 * swaps in a layout built from the same data and the action listener.
 */
package app.imagetextbutton

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import bindings.ImageTextButtonBinding
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import sectionlayout.createImageTextButtonLayout

class ImageTextButtonView(context: Context) : BaseSectionView(context) {

    private var binding: ImageTextButtonBinding? = null

    init {
        initView()
    }

    fun initView() {
        // attachToRoot is false, so the root joins this view only through setContent.
        binding = ImageTextButtonBinding.inflate(LayoutInflater.from(getContext()), this, false)
        setContent(binding?.root)
    }

    fun bind(
        imageTextButtonSectionViewData: ImageTextButtonSectionViewData,
        actionListener: (ActionViewData) -> Unit
    ) {
        setViewModel(BaseSectionViewData(imageTextButtonSectionViewData))
        // The listener is handed to the layout builder, which receives the action data of each
        // tap.
        val view = createImageTextButtonLayout(imageTextButtonSectionViewData, context, actionListener)
        // Each call replaces whatever the container held with the built layout.
        binding?.container?.removeAllViews()
        binding?.container?.addView(view)
    }

}
