package resource

/**
 * The state of an action a page runs: nothing running yet, or the action was cancelled (with the
 * reason, when there is one).
 */
sealed class ActionState<out T> {
    object Idle : ActionState<Nothing>()

    data class Cancelled(val message: String?) : ActionState<Nothing>()

    companion object {
        fun <T> idle(): ActionState<T> = Idle

        fun <T> cancelled(message: String?): ActionState<T> = Cancelled(message)
    }
}
