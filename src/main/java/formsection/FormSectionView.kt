package formsection

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.enquiry.form.EnquiryFormAdapter
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/**
 * A form section of a section list (message, check boxes, contact details): its controls drawn by
 * the enquiry form's adapter, which is handed to the handler; the send tap, the controls' info
 * links and the disclaimer's links go to the handler too.
 */
class FormSectionView(context: Context) : BaseSectionView(context), EnquiryFormActionsListener {

    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }
    private var formActionHandler: EnquiryFormActionHandler? = null

    override var viewSendEnquiry: View? = null

    init {
        setContent(list)
    }

    fun bind(data: FormSectionVD, formActionHandler: EnquiryFormActionHandler, parentFragment: Fragment?) {
        setViewModel(BaseSectionViewData(data))
        this.formActionHandler = formActionHandler
        val adapter = EnquiryFormAdapter(null, null, this, formActionHandler, false, null, parentFragment)
        list.adapter = adapter
        adapter.updateData(data.controls)
        formActionHandler.setEnquiryFormAdapter(adapter)
    }

    override fun onEnquiryClick(controlId: String?) {
        formActionHandler?.sendEnquiry(controlId)
    }

    override fun onInfoClick(view: View, item: ControlVD) {
        item.infoLink?.let { formActionHandler?.handleAction(WebLinkActionVD(url = it)) }
    }

    override fun onWebLinkClick(action: WebLinkActionVD) {
        formActionHandler?.handleAction(action)
    }
}
