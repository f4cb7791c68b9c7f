package au.com.sollatra.membershipmodule.ui.createaccount.model

/** What the legacy create-account screen gets back: the legacy account API's sign-up answer. */
typealias CreateAccountResult = app.account2.CreateAccountData
