/*
 * Every editorial action created through the factory is an open action that carries the given
 * action view data.
 */
package app.editorial4

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

sealed class EditorialAction {
    companion object Factory {
        fun create(actionViewData: ActionViewData): EditorialAction {
            return OpenEditorialAction(actionViewData)
        }
    }

    data class OpenEditorialAction(val actionViewData: ActionViewData) : EditorialAction()
}
