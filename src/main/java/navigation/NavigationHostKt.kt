package navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The navigation controller the view is shown in; null when the view is in no navigation host. */
fun findNavigationHost(view: View): NavController? =
    try {
        Navigation.findNavController(view)
    } catch (e: IllegalStateException) {
        null
    }
