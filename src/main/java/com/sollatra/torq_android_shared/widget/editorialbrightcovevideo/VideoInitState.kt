/*
 * Load stages the event listener sets for idle, buffering and ready.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

internal enum class VideoInitState {
    START, LOADING, PLAYING
}
