/*
 * Section view with a title, a vertical feature list and an optional footer icon. Each setData
 * call passes the data to bindData, then installs a new layout manager and a new
 * StaticFeaturesAdapter filled with a mutable copy of the features. That adapter is also exposed
 * through staticFeaturesAdapter.
 */
package sectioncontainer

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import extensions.hide
import extensions.show
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.FeaturesViewData
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils

import app.section.BaseSectionView
import detail.sections.StaticFeaturesAdapter

import bindings.FeaturesBinding

class FeaturesView(context: Context) : BaseSectionView(context) {

    private var binding: FeaturesBinding? = null
    /**
     * Replaced on every setData and null until the first call.
     */
    var staticFeaturesAdapter: StaticFeaturesAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        binding = FeaturesBinding.inflate(LayoutInflater.from(context), this, false)
        setContent(binding?.root)
    }

    fun setData(featuresViewData: FeaturesViewData?) {
        binding?.run {
            bindData(featuresViewData)
            title.text = featuresViewData?.title
            featuresList.layoutManager = LinearLayoutManager(context)

            val adapter = StaticFeaturesAdapter().apply { setItems(featuresViewData?.features?.toMutableList()) }
            featuresList.adapter = adapter
            this@FeaturesView.staticFeaturesAdapter = adapter

            // A null or empty footer URL hides the icon, so a reused view does not keep an earlier
            // item's icon. Otherwise the icon is shown and loaded from that URL.
            if (featuresViewData?.footerIconUrl().isNullOrEmpty()) {
                footerIcon.hide()
            } else {
                footerIcon.show()
                ImageLoadingUtils.loadImage(footerIcon, featuresViewData?.footerIconUrl() ?: "")
            }
        }
    }
}
