/*
 * Exposes the view model's startCall as a no-argument callback.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

internal class StartCallAction(
    private val viewModel: ConversationMessageViewModel
) : () -> Unit {
    override fun invoke() = viewModel.startCall()
}
