package au.com.sollatra.retailbasemodule.utils

import android.view.View
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD

/**
 * What the rows of the existing enquiry form hand on to the screen that shows it: the send tap,
 * a control's info button, a link in the disclaimer, and the send button itself (the screen
 * scrolls to it).
 */
interface EnquiryFormActionsListener {
    /** The send button bound last. */
    var viewSendEnquiry: View?

    fun onEnquiryClick(controlId: String?)

    fun onInfoClick(view: View, item: ControlVD)

    fun onWebLinkClick(action: WebLinkActionVD)
}
