/*
 * Pairs each of the twelve fixed arrow placements, plus AUTO, with a hyphenated string id. The
 * empty companion lets extension functions be called on ArrowDirection itself.
 */
package com.sollatra.torq_android_shared.widget.tooltip

enum class ArrowDirection(val id: String) {
    UP_LEFT("up-left"),
    UP_MIDDLE("up-middle"),
    UP_RIGHT("up-right"),
    DOWN_LEFT("down-left"),
    DOWN_MIDDLE("down-middle"),
    DOWN_RIGHT("down-right"),
    LEFT_TOP("left-top"),
    LEFT_MIDDLE("left-middle"),
    LEFT_BOTTOM("left-bottom"),
    RIGHT_TOP("right-top"),
    RIGHT_MIDDLE("right-middle"),
    RIGHT_BOTTOM("right-bottom"),
    AUTO("auto"),
    ;

    companion object
}
