/*
 * Maps event id paths to entries; from needs an exact id match, so "event/merlin/click" gives
 * CLICK, while an unknown or differently cased id gives null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.merlin

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EventMerlinProviderType(val id: String) {
    CLICK("event/merlin/click"),
    PAGE_LOAD("event/merlin/page-load"),
    WIDGET_LOAD("event/merlin/widget-load");


    companion object {
        fun from(id: String): EventMerlinProviderType? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
