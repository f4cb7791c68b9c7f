/*
 * Holds one reset-password method button, which is also the holder's itemView. Binding assigns the
 * method's view model to the component's viewModel property, so whatever that setter displays
 * becomes the row's content.
 */
package app.resetpassword

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton.ResetPasswordMethodButtonViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import passwordreset.PasswordResetMethodsViewModel

@Instrumented
class ResetPasswordMethodButtonViewHolder(private val resetPasswordMethodButtonViewComponent: ResetPasswordMethodButtonViewComponent)
    : RecyclerView.ViewHolder(resetPasswordMethodButtonViewComponent) {
    fun bind(resetPasswordMethodButtonViewModel: PasswordResetMethodsViewModel) {
        resetPasswordMethodButtonViewComponent.viewModel = resetPasswordMethodButtonViewModel
    }
}
