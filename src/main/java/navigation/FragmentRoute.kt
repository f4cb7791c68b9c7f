package navigation

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * A route shown by a fragment of the main shell.
 */
class FragmentRoute(
    val destination: Destination,
    val fragment: KClass<out Fragment>
)
