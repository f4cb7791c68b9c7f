package financead

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.financeadv2.viewdata.FinanceAdV2SectionVD

// Only DomesticEnquiryFragment shows it.
/**
 * The finance ad card of an enquiry's thank-you page: the section's title, subtitle, points and
 * disclosure on the given background, its button (the primary action) and the disclosure's link (the
 * secondary action), both handed to the [Listener].
 */
class FinanceAdView(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onPrimaryAction(action: ActionViewData?)
        fun onSecondaryAction(action: ActionViewData?)
    }

    init {
        orientation = VERTICAL
    }

    fun bind(data: FinanceAdV2SectionVD?, backgroundColor: Int, listener: Listener) {
        removeAllViews()
        setBackgroundColor(backgroundColor)
        listOfNotNull(data?.title, data?.subtitle).plus(data?.items.orEmpty()).forEach { line ->
            addView(TextView(context).apply { text = line })
        }
        data?.disclosure?.let { disclosure ->
            addView(TextView(context).apply {
                text = disclosure
                setOnClickListener { listener.onSecondaryAction(data.secondaryAction) }
            })
        }
        data?.buttonLabel?.let { label ->
            addView(Button(context).apply {
                text = label
                setOnClickListener { listener.onPrimaryAction(data.primaryAction) }
            })
        }
    }
}
