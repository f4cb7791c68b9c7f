package au.com.sollatra.bellobasemodule.util.dialog

/**
 * The answers of a confirmation sheet: accept, cancel, or accept with the text typed in. Each does
 * nothing unless overridden.
 */
interface BottomSheetDialogManagerListener {
    fun onAcceptOption() {}

    fun onCancelOption() {}

    fun onAcceptAndReturnInputText(message: String) {}
}
