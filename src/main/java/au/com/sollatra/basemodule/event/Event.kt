package au.com.sollatra.basemodule.event

/**
 * A value sent once through LiveData: the first reader takes it, later readers (a new observer
 * after a configuration change) see it as handled.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled: Boolean = false
        private set

    /** The content the first time, null after that. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, whether or not it has been handled. */
    fun peekContent(): T = content
}
