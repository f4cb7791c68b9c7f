/*
 * Shows one button per reset-password method in a RecyclerView. The item count is the list size,
 * and binding a position hands that list entry to its holder. Every holder gets a new button
 * component built from the parent's context, and viewType is ignored, so all rows share one
 * layout.
 */
package app.resetpassword

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton.ResetPasswordMethodButtonViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import passwordreset.PasswordResetMethodsViewModel

@Instrumented
class ResetPasswordMethodButtonAdapter(private val resetPasswordMethodButtonViewModel: List<PasswordResetMethodsViewModel>) : RecyclerView.Adapter<ResetPasswordMethodButtonViewHolder>() {
    override fun getItemCount(): Int {
        return resetPasswordMethodButtonViewModel.size
    }

    override fun onBindViewHolder(holder: ResetPasswordMethodButtonViewHolder, position: Int) {
        holder.bind(resetPasswordMethodButtonViewModel[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResetPasswordMethodButtonViewHolder {
        return ResetPasswordMethodButtonViewHolder(ResetPasswordMethodButtonViewComponent(parent.context))
    }
}
