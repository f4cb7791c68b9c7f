/*
 * Sends ConversationError.ImageUpload to the view model's error event flow, so it must be called
 * from a coroutine.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationError

internal suspend fun ConversationMessageViewModel.emitImageUploadError() = _errorEventFlow.emit(ConversationError.ImageUpload)
