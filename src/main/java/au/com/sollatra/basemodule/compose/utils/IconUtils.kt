/*
 * Declares twelve icon keys as enum constants. The code here does not map any of them to an image
 * or drawable.
 */
package au.com.sollatra.basemodule.compose.utils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconUtils {
    DEFAULT_CLOSE,
    DEFAULT_CHECK_CIRCLE,
    DEFAULT_CIRCLE_ARROW_UP,
    DEFAULT_KEYBOARD_ARROW_UP,
    DEFAULT_KEYBOARD_ARROW_DOWN,
    DEFAULT_KEYBOARD_ARROW_RIGHT,
    DEFAULT_PHOTO_LIBRARY,
    DEFAULT_IMAGE_NOT_SUPPORTED,
    IC_CAMERA_ADD,
    IC_VIDEO_ADD,
    IC_VIDEO_PLAY,
    TRANSFER_ARROW;
}
