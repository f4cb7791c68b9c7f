package truskin

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Hears the sticky footer ad: its link button (an external URL, or else an action) and its close button. */
interface LinkButtonListener {
    fun onLinkButtonClicked(action: ActionViewData?, externalUrl: String?)
    fun onFooterCloseClicked()
}
