/*
 * A RelativeLayout that inflates the unsubscribe binding into itself as soon as it is constructed.
 * The preferences fragment then hands it a click handler and the unsubscribe data, and both are
 * forwarded to that binding.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.UnsubscribeViewBinding
import app.preferences.model.UnsubscribeViewData

@Instrumented
class UnsubscribeViewComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Stays null only until init runs, so the safe calls below never skip after construction.
     */
    private var binding: UnsubscribeViewBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // attachToRoot is true, so the inflated layout becomes this view's child and must not be
        // added again.
        binding = UnsubscribeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setActionClick(actionClickHandler: PreferencesFragment.AccountItemsClickHandler) {
        binding?.clickHandler = actionClickHandler
    }

    /**
     * Null data leaves the previously bound values in place instead of clearing them.
     */
    fun setData(unsubscribeViewData: UnsubscribeViewData?) {
        unsubscribeViewData?.let { binding?.bindData(it) }
    }


}
