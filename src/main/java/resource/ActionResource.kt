package resource

/**
 * The outcome of an action a view model carried out on an item the view shows (a trade-in opt-in
 * choice, for example): the item acted on, and whether the action went through.
 */
class ActionResource<out T> private constructor(val data: T?, val isSuccess: Boolean) {

    companion object {
        fun <T> success(data: T): ActionResource<T> = ActionResource(data, true)
    }
}
