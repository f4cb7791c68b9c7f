/*
 * Lists the three control kinds a conditional content field can use, each matched to its input by
 * a string id.
 */
package com.sollatra.torq_android_shared.widget.conditionalcontent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQConditionalContentControlType(val id: String) {
    SELECT("select"),
    RADIO_GROUP("radioGroup"),
    SWITCH("switch");

    companion object {
        /**
         * Returns the first entry whose id exactly equals findValue, so a null, unknown or
         * differently cased id such as "Switch" gives defValue, which is SELECT unless given.
         */
        fun findById(findValue: String?, defValue: TQConditionalContentControlType = SELECT): TQConditionalContentControlType {
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}
