package au.com.sollatra.myaccountmodule.ui.base.interfaces

/**
 * What an activity hosting the my-account page wants to hear from it: that the account was loaded
 * again (MyAccountFragment tells its activity only when the activity implements this).
 */
interface BaseSollatraActivityListener {
    fun onAccountRefreshed()
}
