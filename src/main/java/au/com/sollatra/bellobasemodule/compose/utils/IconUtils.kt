package au.com.sollatra.bellobasemodule.compose.utils

/**
 * These are icon keys only. The enum holds no drawables or other data.
 */
enum class IconUtils {
    DEFAULT_CLOSE,
    DEFAULT_CHECK_CIRCLE,
    DEFAULT_KEYBOARD_ARROW_UP,
    DEFAULT_KEYBOARD_ARROW_DOWN,
    DEFAULT_KEYBOARD_ARROW_RIGHT,
    DEFAULT_PHOTO_LIBRARY,
    DEFAULT_IMAGE_NOT_SUPPORTED,
    IC_CAMERA_ADD,
    IC_VIDEO_ADD,
    IC_VIDEO_PLAY

}
