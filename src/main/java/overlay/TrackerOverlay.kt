package overlay

/**
 * The overlay the my-account page's tracker label opens (the label shows while screen.ScreenTracker
 * reports a tracked screen). The screen that hosts the overlay registers how to open it; open()
 * runs that, and does nothing while no host is registered.
 */
object TrackerOverlay {
    private var opener: (() -> Unit)? = null

    fun register(opener: (() -> Unit)?) {
        this.opener = opener
    }

    fun open() {
        opener?.invoke()
    }
}
