package au.com.sollatra.basemodule.widget.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.R

// fragment_details_stock.xml and its binding (StockDetailBaseBinding) place it.
/** What a screen shows in place of its content when there is nothing to show: a centred message. */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        addView(TextView(context).apply { setText(R.string.empty_view_message) }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
