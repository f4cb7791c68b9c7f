/*
 * Maps split-width ids to start and end width ratios; fromId returns null when no entry's id
 * matches exactly, and getRatioPair pairs a type's two ratios.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

enum class TQSplitWidthAllocationType(val id: String, val startRatio: Float, val endRatio: Float) {
    /**
     * AUTO gives both sides 1f, so its ratios sum to 2, while every other entry's pair sums to 1.
     */
    AUTO("auto", 1f, 1f),
    EQUAL("equal", 0.5f, 0.5f),
    WIDE_LEFT("wideLeft", 0.67f, 0.33f),
    WIDE_LEFT_LARGE("wideLeftLarge", 0.75f, 0.25f),
    WIDE_RIGHT("wideRight", 0.33f, 0.67f),
    WIDE_RIGHT_LARGE("wideRightLarge", 0.25f, 0.75f);

    companion object {
        fun fromId(findValue: String) = entries.find { it.id == findValue }
        fun getRatioPair(type: TQSplitWidthAllocationType) =
            Pair(type.startRatio, type.endRatio)
    }
}
