/*
 * Displays seller info section data in a vertical RecyclerView. The binding is inflated once at
 * construction. setData wraps the data in a new SellerInfoSectionViewModel and hands it to
 * setViewModel, which reconfigures the list and then binds the model.
 */
package view.sellerinfo

import adapter.SellerInfoAdapter
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.sellerinfo.SellerInfoSectionViewData
import databinding.SellerInfoSectionBinding
import app.section.BaseSectionView
import viewmodel.SellerInfoSectionViewModel

/**
 * A standard [View] which is used for showing seller info section data in a list
 */
class SellerInfoSectionView(context: Context) : BaseSectionView(context) {

    private var binding: SellerInfoSectionBinding? = null
    private var viewModel: SellerInfoSectionViewModel? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = SellerInfoSectionBinding.inflate(LayoutInflater.from(context), this, false)
        initRoot(binding?.root)
    }

    fun setData(data: SellerInfoSectionViewData?) {
        setViewModel(SellerInfoSectionViewModel(data))
    }

    /**
     * Each call installs a fresh layout manager and a fresh, empty SellerInfoAdapter. The model is
     * bound last, after the RecyclerView is configured. If the binding is null, every binding step
     * is skipped.
     */
    fun setViewModel(sectionViewModel: SellerInfoSectionViewModel?) {
        super.setViewModel(sectionViewModel)
        this.viewModel = sectionViewModel

        val layoutManager = WrapContentLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        // Lets the layout manager prefetch four items when this list is nested inside another
        // scrolling RecyclerView.
        layoutManager.initialPrefetchItemCount = 4
        binding?.recyclerView?.layoutManager = layoutManager
        val adapter = SellerInfoAdapter()
        binding?.recyclerView?.adapter = adapter

        binding?.setViewModel(viewModel)
    }
}
