package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header

/** A tap on a listing's header, with whether it was expanded before. */
interface OnClickHeaderListener {
    fun onClickHeader(isOldExpandable: Boolean)
}
