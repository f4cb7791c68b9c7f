package events

// Written by buying2 for EditorialDetailFragment (owner: misc; the lead's rule for new classes absent everywhere).
/** The lifecycle moments a screen reports through dispatch.EventDispatcher. */
sealed class LifecycleEvent {
    /** The screen was destroyed. */
    object ScreenDestroyed : LifecycleEvent()
}
