package imageloader

import androidx.annotation.DrawableRes

/**
 * What the app's image loading uses for its tenant: the app type, the drawable shown while an image
 * loads and the one shown when it can't be loaded. Set once at app start.
 */
class ImageLoaderConfig {
    companion object {
        private var appType: String? = null

        @DrawableRes
        private var placeholder: Int = 0

        @DrawableRes
        private var defaultImage: Int = 0

        @JvmStatic
        fun setAppType(type: String?) {
            appType = type
        }

        @JvmStatic
        fun getAppType(): String? = appType

        @JvmStatic
        fun setPlaceholder(@DrawableRes resId: Int) {
            placeholder = resId
        }

        @JvmStatic
        fun getPlaceholder(): Int = placeholder

        @JvmStatic
        fun setDefaultImage(@DrawableRes resId: Int) {
            defaultImage = resId
        }

        @JvmStatic
        fun getDefaultImage(): Int = defaultImage
    }
}
