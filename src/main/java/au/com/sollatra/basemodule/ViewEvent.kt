package au.com.sollatra.basemodule

// Only EnquiryFormViewComponent reads it (the sign-in flow reports it to AuthRequest.authState).
/** What a screen's flow reports to the views inside it: an action such as closing. */
sealed class ViewEvent {
    sealed class Action : ViewEvent() {
        /** The flow was closed (the user left it). */
        object Close : Action()
    }
}
