/*
 * Shows one garage item in an inflated layout and forwards taps on its container to a listener.
 * The binding is inflated once at construction and set as the base class's root view. bind then
 * stores the item on the binding and installs the click handler. A click passes the item's button
 * action, possibly null, to GarageOwnerReviewActionListener.
 */
package au.com.sollatra.myaccountmodule.ui.garage.ownereview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.GarageItemBinding

@Instrumented
class GarageOwnerReviewView(context: Context) : BaseSectionView(context) {

    private var binding: GarageItemBinding? = null

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        binding = GarageItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        setRootView(binding?.root)
    }

    fun bind(
        itemsGarageViewData: ItemsGarageViewData?,
        ownerReviewDriverActionListener: GarageOwnerReviewActionListener?
    ) {
        // A null item leaves the binding and any earlier click listener as they were, so the view
        // keeps its previous data.
        itemsGarageViewData?.let {
            binding?.item = itemsGarageViewData
            binding?.container?.setOnClickListener { view ->
                onActionClick(
                    ownerReviewDriverActionListener,
                    itemsGarageViewData,
                    view
                )
            }
        }
    }

    private fun onActionClick(
        listener: GarageOwnerReviewActionListener?,
        data: ItemsGarageViewData,
        view: View
    ) {
        // A missing button and a missing action both reach the listener as a null action.
        listener?.onAction(data.button?.actionViewData)
    }

    fun interface GarageOwnerReviewActionListener {
        fun onAction(actionViewData: ActionViewData?)
    }
}
