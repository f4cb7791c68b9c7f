/*
 * Button states that the event listener sets, with REPLAY once playback ends.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

enum class PlayState {
    PLAY, PAUSE, REPLAY
}
