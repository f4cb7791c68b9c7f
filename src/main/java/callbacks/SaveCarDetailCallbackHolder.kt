package callbacks

import app.action.viewdata.ActionCallbackSaveCarDetail

/**
 * The one screen that hears a car saved or removed from its details: the latest to register.
 */
object SaveCarDetailCallbackHolder {
    private var current: ActionCallbackSaveCarDetail? = null

    val callback: ActionCallbackSaveCarDetail?
        get() = current

    fun setCallback(callback: ActionCallbackSaveCarDetail?) {
        current = callback
    }
}
