/*
 * Maps a raw string to a chat bubble content kind.
 */
package com.sollatra.torq_android_shared.widget.chatbubble

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQChatBubbleType(val id: String) {
    MEDIA("media"),
    ATTACHMENT("attachment"),
    MISSED_CALL("missedcall"),
    VOICE_CALL("voicecall"),
    MESSAGE("message"),
    CUSTOM("custom");

    companion object {
        fun fromValue(findValue: String?): TQChatBubbleType {
            // Case-insensitive, so "MissedCall" gives MISSED_CALL; null or unknown input gives
            // CUSTOM.
            return entries.find { it.id == findValue?.lowercase() } ?: CUSTOM
        }
    }
}
