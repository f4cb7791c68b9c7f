package events

// Used by EditorialDetailFragment.
/** The lifecycle moments a screen reports through dispatch.EventDispatcher. */
sealed class LifecycleEvent {
    /** The screen was destroyed. */
    object ScreenDestroyed : LifecycleEvent()
}
