/*
 * Shows a price range, a currency symbol, a price and an action button. A tap on the button calls
 * PriceActionListener.onPriceAction with no arguments.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.PriceRange
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.PriceRangeBinding

@Instrumented
class PriceRangeView(context: Context) : BaseSectionView(context) {
    private var binding: PriceRangeBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = PriceRangeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Ignores the clicked view and only calls the listener.
     */
    private fun onPriceActionClick(actionListener: PriceActionListener, view: View) {
        actionListener.onPriceAction()
    }

    /**
     * Copies the text fields as they are. The button is enabled again and its click listener is
     * replaced on every bind.
     */
    fun bind(priceRange: PriceRange, priceListener: PriceActionListener) {
        binding?.apply {
            priceRangeText.text = priceRange.priceRange
            actionButton.text = priceRange.actionText
            symbolText.text = priceRange.symbol
            actionButton.isEnabled = true
            actionButton.setOnClickListener { view -> onPriceActionClick(priceListener, view) }
            priceText.text = priceRange.price
        }
    }

    /**
     * A single callback with no arguments. The caller decides what the price action does.
     */
    @Instrumented
    interface PriceActionListener {
        fun onPriceAction()
    }
}
