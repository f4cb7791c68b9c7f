package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A stream of values that view models and adapters post and screens observe with their
 * lifecycle: the results of requests (Resource states), one-shot events wrapped in Event, the
 * host's lifecycle events handed to the list's view holders. A new observer gets the latest value.
 */
open class EventSource<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
