/*
 * Two fullscreen states: entering fullscreen and leaving it.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

enum class FullscreenState {
    FULLSCREEN,
    FULLSCREEN_EXIT
}
