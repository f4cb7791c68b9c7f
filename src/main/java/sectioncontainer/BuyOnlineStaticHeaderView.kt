/*
 * Section view that inflates a static header layout once, at construction, and fills it from a
 * StaticHeaderVD: the image at the view data's URL is loaded into the logo and the view data's
 * text is put in the title.
 */
package sectioncontainer

import android.content.Context
import android.view.LayoutInflater

import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StaticHeaderVD
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils

import app.section.BaseSectionView
import bindings.BuyOnlineStaticHeaderBinding

internal class BuyOnlineStaticHeaderView(context: Context) : BaseSectionView(context) {

    private var binding: BuyOnlineStaticHeaderBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = BuyOnlineStaticHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        setContent(binding?.root)
    }

    fun setData(staticHeaderVD: StaticHeaderVD?) {
        binding?.run {
            // When the view data or its URL is null, the loader gets an empty string; a null view
            // data also sets the title text to null.
            ImageLoadingUtils.loadImage(logoBuyOnline, staticHeaderVD?.imageUrl() ?: "")
            titleText.text = staticHeaderVD?.text
        }
    }
}
