/*
 * Loader display types; the preview lambdas only pass them through.
 */
package com.sollatra.torq_android_shared.widget.loader

enum class TQLoaderType {
    FULLSCREEN_SOLID,
    FULLSCREEN_SHADOW,
    FIXED_SIZE,
    NONE
}
