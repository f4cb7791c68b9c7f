package app.common.base.core.sectionview.detail.components.specialoffer.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.base.core.data.model.detail.section.specialoffer.SpecialOfferData
import app.common.base.core.sectionview.addButtonRow
import app.common.base.core.sectionview.addTextRow
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView

/**
 * The special offers section: its heading, then each offer's title and text with an enquire and a
 * call button where the offer has those actions; a tap goes to the listener.
 */
class SpecialOfferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LifecycleAwareView(context, attrs) {

    interface SpecialOfferListener {
        fun onEnquiryAction(actionViewData: ActionViewData)
        fun onCallAction(actionViewData: ActionViewData?)
    }

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setBaseView(content)
    }

    fun bind(data: SpecialOfferData?, listener: SpecialOfferListener?) {
        setViewModel(data)
        content.removeAllViews()
        content.addTextRow(data?.title)
        data?.offers?.forEach { offer ->
            content.addTextRow(offer.title)
            content.addTextRow(offer.description)
            offer.enquiryAction?.let { action -> content.addButtonRow(offer.enquiryText) { listener?.onEnquiryAction(action) } }
            offer.callAction?.let { action -> content.addButtonRow(offer.callText) { listener?.onCallAction(action) } }
        }
    }
}
