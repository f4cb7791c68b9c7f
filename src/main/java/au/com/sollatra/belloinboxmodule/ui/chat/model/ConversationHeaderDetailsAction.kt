/*
 * Pairs a string-resource label id with a callback; because of the lambda field, two instances are
 * equal only when they share the same function object.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import androidx.annotation.StringRes

internal data class ConversationHeaderDetailsAction(
    @StringRes val label: Int,
    val action: () -> Unit
)
