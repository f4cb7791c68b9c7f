/*
 * Exposes an observable, nullable error toast and a way to clear it.
 */
package au.com.sollatra.merlin.conversation.delegates

import belloinbox.errors.ErrorMessage
import kotlinx.coroutines.flow.StateFlow

interface ErrorToastSource {
    fun getErrorToastFlow(): StateFlow<ErrorMessage?>
    fun clearErrorToast()
}
