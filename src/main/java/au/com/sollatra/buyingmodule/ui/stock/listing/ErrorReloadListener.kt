/*
 * Reacts to the error view's retry tap by running the fragment's onBookmarkAction; the shown,
 * hidden and action callbacks only defer to the interface's default behaviour.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import errorview.ApiErrorClickListener
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ErrorReloadListener internal constructor(private val fragment: BuyResultFragment) : ApiErrorClickListener {
    override fun onErrorShown(view: View, data: APIErrorViewData) {
        super.onErrorShown(view, data)
    }

    override fun onRetry(view: View, error: APIErrorViewData) {
        // Each retry tap calls onBookmarkAction again with no arguments; the view and the error
        // data passed in are not used.
        fragment::onBookmarkAction.invoke()
    }

    override fun onErrorHidden(view: View, data: APIErrorViewData) {
        super.onErrorHidden(view, data)
    }

    override fun onErrorAction(view: View, data: APIErrorViewData) {
        super.onErrorAction(view, data)
    }
}
