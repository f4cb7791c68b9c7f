/*
 * Wraps the view model's onFileUploadUrlFetched as a (String) -> Unit callback, passing the URL
 * unchanged.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

internal class FileUploadUrlFetchedHandler(private val viewModel: ConversationMessageViewModel) : (String) -> Unit {
    override fun invoke(url: String) = viewModel.onFileUploadUrlFetched(url)
}
