package au.com.sollatra.core.ui.const

/** Names of icons that navigation buttons ask the UI service for. */
enum class IconSourceId(val id: String) {
    ACCOUNT_CIRCLE("account_circle")
}
