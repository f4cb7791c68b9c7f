/*
 * Maps a raw string to a chat bubble's sent or received state.
 */
package com.sollatra.torq_android_shared.widget.chatbubble

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQChatBubbleState(val id: String){
    SENT("sent"),
    RECEIVED("received");

    companion object {
        fun fromValue(findValue: String?): TQChatBubbleState {
            // Matching is case-insensitive; null or unknown input falls back to RECEIVED.
            return entries.find { it.id == findValue?.lowercase() } ?: RECEIVED
        }
    }
}
