/*
 * On every layout pass of the watched view, runs the optional callback with this listener, then
 * compares the fragment's current screen width with the value held in fragment.footerHeight and
 * refreshes every list row when the two differ.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import android.view.View
import au.com.sollatra.basemodule.util.getFragmentScreenWidthDp
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import binding.BuyResultBinding
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LayoutChangeListener(private val callback: ((View.OnLayoutChangeListener) -> Unit)?,
                           private val fragment: BuyResultFragment,
                           private val binding: BuyResultBinding) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        callback?.invoke(this)

        // The width is truncated by toInt before comparing; for example, 411.7 becomes 411.
        val listingWidth = getFragmentScreenWidthDp(fragment).toInt()

        // Refresh the list only when a stored value exists and differs from the current one
        if (fragment.footerHeight != 0 && fragment.footerHeight != listingWidth) {
            // Example: a stored 360 and a width of 600 store 600 and notify the adapter; a stored
            // 0 is never replaced here. If the adapter is not a BuyResultAdapter, the value still
            // updates but no rows refresh.
            fragment.footerHeight = listingWidth
            (binding.recyclerView.adapter as? BuyResultAdapter)?.notifyAllChanged()
        }
    }
}
