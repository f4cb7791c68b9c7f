/*
 * Turns a list of buy-online onboarding steps into a vertical stack of inflated rows, one per
 * step. bind clears the old rows, then fills each row's title, description and call-to-action text
 * from its step. Taps on a row and on its button go to the listener passed to bind.
 */
package buyonline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.enquiry.form.EnquiryFormAdapter
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState
import buyonlineitem.BuyOnlineOnboardingItemViewData
import enquiryform.EnquiryFormListener

/**
 * The buy-online onboarding card of the results: one row a step (title and description); a tap
 * on a step goes to [Listener.onSectionAction] with its action, a tap on its button to
 * [Listener.onSectionCtaAction].
 */
class BuyOnlineOnboardingView(context: Context) : LinearLayout(context) {

    /** Hears the card's taps, and what the sections of its steps report. */
    interface Listener {
        /**
         * Only onSectionAction and onSectionCtaAction must be implemented. The other callbacks
         * default to doing nothing.
         */
        fun onSectionAction(actionViewData: ActionViewData?)
        fun onSectionCtaAction(actionViewData: ActionViewData?)
        fun onEnquiryControlSelected(controlVD: ControlVD?, type: EnquiryFormListener?, form: EnquiryFormState?) {}
        fun onControlSelected(controlViewData: ControlVD?, hasCommIrpButton: Boolean) {}
        fun onBadgeSelected(badgesVD: BadgesVD?) {}
        fun onEnquiryCtaSelected(buttonsEnquiryCtaVD: ButtonsEnquiryCtaVD?) {}
        fun setEnquiryFormAdapter(enquiryFormAdapter: EnquiryFormAdapter?) {}
    }

    /**
     * Rows are stacked top to bottom.
     */
    init {
        orientation = VERTICAL
    }

    /**
     * Starting with removeAllViews means each call replaces the rows, so a recycled card never
     * keeps an earlier list. Null steps leave the card empty.
     */
    fun bind(steps: List<BuyOnlineOnboardingItemViewData.Step>?, listener: Listener?) {
        removeAllViews()
        steps.orEmpty().forEach { step ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_buy_online_step, this, false)
            row.findViewById<TextView>(R.id.buy_online_step_title).text = step.title
            row.findViewById<TextView>(R.id.buy_online_step_description).text = step.description
            // With a null listener, the tap does nothing. The step's action may also be null, and
            // it is passed on as is.
            row.setOnClickListener { listener?.onSectionAction(step.action) }
            row.findViewById<TextView>(R.id.buy_online_step_cta).apply {
                text = step.ctaText
                // The button is hidden when ctaText is null or empty. Its click listener is still
                // set.
                visibility = if (step.ctaText.isNullOrEmpty()) View.GONE else View.VISIBLE
                setOnClickListener { listener?.onSectionCtaAction(step.ctaAction) }
            }
            // Rows keep the order of the steps list.
            addView(row)
        }
    }
}
