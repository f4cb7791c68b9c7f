package au.com.sollatra.bellobasemodule.eventnavigation

/**
 * A value delivered once: the first reader takes it with [getContentIfNotHandled], later readers
 * get null; [peekContent] reads it without taking it.
 */
open class RouterEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
