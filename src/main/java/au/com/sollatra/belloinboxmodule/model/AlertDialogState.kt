package au.com.sollatra.belloinboxmodule.model

/** Whether the conversation's alert dialog is showing. */
data class AlertDialogState(
    val isShowing: Boolean = false
)
