package au.com.sollatra.bellobasemodule

import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import com.facebook.login.LoginManager

class ShowMessageCloseSessionExpiredListener: BottomSheetDialogManagerListener {
    // Accepting the expired session message logs the user out of Facebook.
    override fun onAcceptOption() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Cancelling leaves the session untouched; only accepting logs out.
     */
    override fun onCancelOption() {}

    override fun onAcceptAndReturnInputText(message: String) {}
}
