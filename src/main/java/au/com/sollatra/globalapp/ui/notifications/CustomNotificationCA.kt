/*
 * Pairs each custom notification action with the string identifier held in idNotification.
 */
package au.com.sollatra.globalapp.ui.notifications

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CustomNotificationCA(val idNotification: String) {
    CA_SHOW_LISTING("show_listing"),
    CA_SHOW_WEB_VIEW("show_web_view")
}
