package au.com.sollatra.myaccountmodule.ui.inbox

/** The inbox's own navigation-bar buttons, by the click id the bar reports: OPEN_ACCOUNT opens the member's account. */
enum class MyInboxActions(val id: String) {
    OPEN_ACCOUNT("openAccount")
}
