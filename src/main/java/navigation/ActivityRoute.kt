package navigation

import android.app.Activity
import kotlin.reflect.KClass

/**
 * A route that starts its own activity.
 */
class ActivityRoute(
    val destination: Destination,
    val activity: KClass<out Activity>
)
