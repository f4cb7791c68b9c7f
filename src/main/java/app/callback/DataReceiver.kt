package app.callback

/**
 * Receives an item of type [T].
 */
fun interface DataReceiver<T : Any?>{
    /**
     * data may be null even when T is non-null, so receivers must check.
     */
    fun accept(data: T?)
}
