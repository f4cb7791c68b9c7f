/*
 * Swaps a button in a NavigationBarModel in place, finding it by its updateId, and returns the
 * replaced button's id so the caller can re-key any action stored under that id. The navAction is
 * checked before the actions list, and only the first match is replaced. No match returns null and
 * leaves the model unchanged.
 */
package app.navbar2

import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel

class NavigationBarUtils {
    companion object NavButtonReplacer {
        fun replaceButton(
            navBarModel: NavigationBarModel,
            updateId: String,
            newNavButton: NavButton
        ): String? {
            // Check navAction
            navBarModel.navAction?.let { navAction ->
                if (navAction.updateId == updateId) {
                    val actionId = navAction.id
                    navBarModel.navAction = newNavButton
                    return actionId
                }
            }

            // Check actions list
            navBarModel.actions?.let { actions ->
                val index = actions.indexOfFirst { it.updateId == updateId }
                if (index != -1) {
                    // The list is copied and reassigned rather than changed in place, so the model
                    // gets a new list instance.
                    val actionsList = actions.toMutableList()
                    val actionId = actionsList[index].id
                    actionsList[index] = newNavButton
                    navBarModel.actions = actionsList
                    return actionId
                }
            }

            return null // actionId not found
        }
    }
}
