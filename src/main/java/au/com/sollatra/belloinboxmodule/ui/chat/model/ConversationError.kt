/*
 * Closed set of conversation failures, image upload or image compression, so a when-expression
 * over it can be exhaustive without an else branch.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

internal sealed class ConversationError {
    internal data object ImageUpload : ConversationError()
    internal data object ImageCompressionError : ConversationError()
}
