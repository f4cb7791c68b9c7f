package au.com.sollatra.sellmodule.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The loading indicator of a legacy sell page (SellBaseModuleFragment.loadingView, the page layout's
 * sellLoadingView): a spinner over the page, hidden until the page loads.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = View.GONE
    }

    fun setLoading(loading: Boolean) {
        visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun hide() = setLoading(false)
}
