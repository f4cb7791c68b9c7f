package au.com.sollatra.retailbasemodule.sectionview.thankyou

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD

// The enquiry's thank-you pages add it for their "thankYou" sections.
/** A thank-you card: its title (bold) over its message, on the background colour the page gives. */
class ThankYouView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTypeface(typeface, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView)
        addView(messageView)
    }

    fun bind(data: ThankYouSectionVD?, backgroundColor: Int) {
        setBackgroundColor(backgroundColor)
        titleView.text = data?.title
        messageView.text = data?.message
    }
}
