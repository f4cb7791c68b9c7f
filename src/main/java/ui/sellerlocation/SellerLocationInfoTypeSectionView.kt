/*
 * Shows a seller location info type section. It inflates its data-bound layout during construction
 * and later binds a view model built from the section data.
 */
package ui.sellerlocation

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD
import app.section.BaseSectionView
import databinding.SellerLocationInfoTypeBinding
import sellerlocationmodel.SellerLocationInfoTypeViewModel

class SellerLocationInfoTypeSectionView(context: Context) : BaseSectionView(context) {

    private var binding: SellerLocationInfoTypeBinding? = null
    private var viewModel: SellerLocationInfoTypeViewModel? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // The layout is inflated without attaching it to this view, and setContentView then places
        // its root.
        binding = SellerLocationInfoTypeBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun setData(data: SellerLocationInfoTypeSectionVD?) {
        setViewModel(SellerLocationInfoTypeViewModel(data))
    }

    fun setViewModel(viewModel: SellerLocationInfoTypeViewModel?) {
        // The same view model instance goes to the base view, is stored in the field and is set on
        // the binding, so all three stay in step.
        super.setViewModel(viewModel)
        this.viewModel = viewModel
        binding?.setViewModel(viewModel)
    }
}
