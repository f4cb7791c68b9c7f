package app.events2

open class Event<T>(private val content: T) {

    // Set once the content has been handed out, so it is only delivered once
    private var handled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /**
     * Whether this observer is the first to see the event; it marks it handled, so the others don't act on it.
     */
    fun shouldHandle(): Boolean {
        if (handled) return false
        handled = true
        return true
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun getContent(): T {
        // This does not set handled, so a later getContentIfNotHandled call can still deliver the
        // same content.
        return content
    }
}
