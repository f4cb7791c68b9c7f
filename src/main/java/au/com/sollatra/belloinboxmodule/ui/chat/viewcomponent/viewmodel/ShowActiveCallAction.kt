/*
 * Exposes the view model's showActiveCall as a no-argument callback.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

internal class ShowActiveCallAction(
    private val viewModel: ConversationMessageViewModel
) : () -> Unit {
    override fun invoke() = viewModel.showActiveCall()
}
