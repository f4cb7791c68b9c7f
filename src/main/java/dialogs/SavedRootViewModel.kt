/*
 * Holds the single video dialog's navigation arguments: fromBundle reads the video view data from
 * a Bundle, and the dialog reads it back through the getter.
 */
package dialogs

import android.os.Bundle
import androidx.navigation.NavArgs
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData

/**
 * The single video dialog's arguments (SingleVideoDialogFragment): the video it plays, handed on under
 * "singleVideoViewData".
 */
class SavedRootViewModel(private val singleVideoViewData: SingleVideoViewData?) : NavArgs {

    fun getSingleVideoViewData(): SingleVideoViewData? = singleVideoViewData

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SavedRootViewModel {
            bundle.classLoader = SavedRootViewModel::class.java.classLoader
            // A missing key or a value of another type gives null through as? rather than
            // throwing.
            return SavedRootViewModel(bundle.getSerializable("singleVideoViewData") as? SingleVideoViewData)
        }
    }
}
