package app.action.viewdata

/**
 * What a screen hears back from a save-car action: a car saved (by its id) or a saved car removed
 * (by its title). Both handlers do nothing unless overridden, so a screen overrides only the event
 * it shows.
 */
abstract class ActionCallbackSaveCarDetail {

    open fun onCarSaved(id: String) {
    }

    open fun onSavedCarRemoved(title: String) {
    }

    companion object {
        /** A callback for callers that have nothing to show for either event. */
        @JvmStatic
        fun create(): ActionCallbackSaveCarDetail = object : ActionCallbackSaveCarDetail() {}
    }
}
