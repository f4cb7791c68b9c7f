/*
 * Holds one contact row and writes a contact string into its text view; a null string clears the
 * text.
 */
package app.enquiry.form

import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ContactDetailBinding

@Instrumented
class ContactDetailViewHolder(private val binding: ContactDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindText(textValue: String?) {
        binding.contactDetailText.text = textValue
    }
}
