/*
 * Section view whose content is the inflated garage items layout, handed to
 * BaseSectionView.setContent. setData pushes an ItemsGarageViewData into the binding so the
 * layout's bindings render it.
 */
package form.view

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import app.section.BaseSectionView
import databinding.ItemsGarageViewBinding

open class ItemsGarageView(
    context: Context
) : BaseSectionView(context) {

    private var binding: ItemsGarageViewBinding? = null

    init { inflateBinding() }

    private fun inflateBinding() {
        // Inflated without attaching; the root is handed to setContent instead of being added
        // here directly.
        val viewBinding = ItemsGarageViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        binding = viewBinding
        setContent(viewBinding.root)
    }

    fun setData(itemsGarageViewData: ItemsGarageViewData) {
        // Each call replaces the previously bound data.
        binding?.data = itemsGarageViewData
    }

}
